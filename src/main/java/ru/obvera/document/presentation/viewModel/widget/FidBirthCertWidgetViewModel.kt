package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document_api.data.models.Document
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.field.FormTextField
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Класс для View, позволяющей редактировать свидетельство о рождении ФИД
 *
 * @param resourcesProvider провайдер ресурсов
 */
class FidBirthCertWidgetViewModel(
    resourcesProvider: Provider<Resources>,
    birthCertContract: BirthCertContract,
    validatorsBuilder: ValidatorsBuilder
) : BirthCertWidgetViewModel(resourcesProvider, birthCertContract, validatorsBuilder) {

    /**
     * Серия свидетельства о рождении ФИД
     */
    val series = FormTextField(
        modelScope,
        "series",
        validators = validatorsBuilder.Builder(
            requiredMessageType = EditBottomMessageType.NONE,
            requiredMsg = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            lengthMax = 20,
            lengthMaxMsg = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_series_length_error)
        )
            .regexpFromList(
                regexp = listOf("""[^<>&]*"""),
                regexpMsg = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_series_validation_error)
            )
            .notRequired(resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required))
            .build()
    )

    /**
     * Base fields are set up first. Only then is the series field filled and registered.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        (birthCertContract.document.c() as Document?)?.let {
            // A document with no series leaves the field empty rather than null. With no document
            // at all, the field keeps its current text.
            series.textFlow().b(it.series.orEmpty())
        }

        // Adds series to the same validation controller as the base fields, so it takes part in
        // form validation.
        birthCertContract.validationController.addField(series)
    }

    /**
     * Number rule: up to 20 characters, none of <, > or &. For example, "12 34" passes and "A&B"
     * fails. Unlike the series validators, this returns the builder without calling build().
     */
    override fun buildNumberValidator(): ValidatorsBuilder {
        return validatorsBuilder.Builder(
            regExpHint = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_validation_error),
            lengthMax = 20,
            lengthMaxMsg = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_length_error),
            fieldName = "number"
        )
            .regexpFromList(
                regexp = listOf("""[^<>&]*"""),
                regexpMsg = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_validation_error),
            )
    }

    /**
     * The document the base builds, with series replaced by the text of the series field.
     */
    override fun buildDocument(): Document {
        return super.buildDocument().copy(series = series.text())
    }

    companion object
}
