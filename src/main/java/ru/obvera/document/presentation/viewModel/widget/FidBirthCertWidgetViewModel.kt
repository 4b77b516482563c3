/*
 * Adds an optional series field to the birth certificate edit widget and tightens the number rules
 * for the FID variant. The series field accepts at most 20 characters, rejects text containing <,
 * > or &, and is marked not required. reInit runs the base setup first, then copies the series
 * from the contract's current document and registers the field with the contract's validation
 * controller. currentDocument adds the edited series to whatever the base class builds.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document_api.data.models.Document
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.optional
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.profile_api.validation.builder.withMaxLength
import ru.obvera.profile_api.validation.builder.withRegex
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
        validator = validatorsBuilder.withMaxLength(
            errorMsgType = EditBottomMessageType.NONE,
            isRequired = false,
            maxLength = 20,
            lengthErrorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_series_length_error)
        )
            .withRegex(
                regexps = listOf("""[^<>&]*"""),
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_series_validation_error)
            )
            .optional(resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required))
            .build()
    )

    /**
     * The base reInit runs before anything else, so base setup is done before the series field is
     * filled and registered.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        // If the contract holds no document, the series field keeps its current text, and a null
        // series becomes an empty string.
        birthCertContract.document.value?.let {
            series.textFlow.value = it.series.orEmpty()
        }

        // Registers the series field with the same validation controller the contract exposes.
        birthCertContract.validationController.registerFields(listOf(series))
    }

    /**
     * Number rules use a 20-character limit and a pattern of characters other than <, > and &; for
     * example "AB-12" fits it and "A<1" does not.
     */
    override fun numberValidators(): ValidatorsBuilder {
        return validatorsBuilder.configure(
            errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_validation_error),
            maxLength = 20,
            maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_length_error),
            fieldName = "number"
        )
            .withRegex(
                regexps = listOf("""[^<>&]*"""),
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.birth_fid_number_validation_error),
            )
    }

    override fun currentDocument(): Document {
        // copy keeps every field the base class filled and replaces only the series with the
        // field's current value.
        return super.currentDocument().copy(series = series.value)
    }

    companion object
}
