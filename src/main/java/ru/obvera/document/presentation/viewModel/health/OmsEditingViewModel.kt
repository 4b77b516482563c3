/*
 * Edit form for the MDCL_PLCY document, with a validated number field and an optional expiry date
 * field. The base class loads the person's data and calls buildData, then onDataReady, which
 * copies the found document into the fields and re-runs validation. When a load fails, showError
 * puts a blank document in data instead. On save, getCurrentDocument starts from the base document
 * and overlays the current field values. Field values pass only through each field's valueFlow.
 */
package ru.obvera.document.presentation.viewModel.health

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModelOld
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.withDate
import ru.obvera.profile_api.validation.builder.withHelper
import ru.obvera.profile_api.validation.builder.withMask
import ru.obvera.profile_api.validation.builder.withMaxLength
import ru.obvera.profile_api.validation.builder.withRegex
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.data.DateEditData
import ru.obvera.uicomponents.data.EditBottomMessageType

class OmsEditingViewModel(
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    DocumentInteractor: DocumentInteractor,
    validationController: ValidationController,
    private val validatorsBuilder: ValidatorsBuilder,
    private val resourcesProvider: Provider<Resources>
) : BaseDocumentEditingViewModelOld(
    documentAddOrEditUseCase,
    documentCoordinator,
    DocumentInteractor,
    profilePrefs,
    documentRepository,
    validationController
) {

    /**
     * Used by buildData, showError and getCurrentDocument to pick and create documents of this one
     * type.
     */
    override val documentType = DocumentType.MDCL_PLCY

    /**
     * The validator chain stacks a mask of length 20, the regex check, a max length of 21 whose
     * message is the helper text with EditBottomMessageType.NONE, and the helper text. The same
     * helper string serves as both the mask helper and the length message.
     */
    val numberField = FormTextField(
        modelScope = modelScope,
        key = "dulNumber",
        validator = validatorsBuilder.withMask(
            helperText = resourcesProvider.get()
                .getString(DocumentResources.StringResources.oms_number_helper),
            length = 20,
            maskNoInputErrorMessage = resourcesProvider.get()
                .getString(DocumentResources.StringResources.oms_number_length_error),
            maskText = "dulNumber"
        )
            .withRegex(
                regexps = listOf(
                    ANY_CHARACTERS_AND_SPACE_REGEX_CYRILLIC_PATTERN,
                ),
                errorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.oms_number_validation_error)
            )
            .withMaxLength(
                maxLength = 21,
                lengthErrorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.oms_number_helper),
                errorMsgType = EditBottomMessageType.NONE,
                false
            )
            .withHelper(
                helper = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.oms_number_helper),
            ).build()
    )

    /**
     * The expiry date is optional (isEmptyAllowed).
     */
    val expiryDateField = FormDateField(
        modelScope = modelScope,
        key = "expiryDate",
        validator = validatorsBuilder.withMask(
            helperText = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            errorMsgType = EditBottomMessageType.NONE
        )
            .withDate(
                isEmptyAllowed = true,
                errorMessage = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.base_date_error),
            )
            .withHelper(
                helper = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.documents_not_required),
            ).build(),
        data = DateEditData()
    )

    companion object {
        // Matches a run of Latin or Cyrillic letters, digits, hyphens or dots, then at most one
        // whitespace, then an optional second run. As a full match it accepts "AB-12 34" but not
        // "AB 12 34", because only one whitespace may separate the two runs.
        const val ANY_CHARACTERS_AND_SPACE_REGEX_CYRILLIC_PATTERN = "([A-Za-z0-9А-ЯЁЙа-яёй\\-.])+(\\s)?([A-Za-z0-9А-ЯЁЙа-яёй\\-.])*"
    }

    /**
     * Runs the base handling first, then fills the fields. A null number or date leaves that
     * field's current value untouched.
     */
    override fun onDataReady(document: Document) {
        super.onDataReady(document)
        document.number?.let { numberField.valueFlow.value = it }
        document.expiryDate?.let { expiryDateField.valueFlow.value = it }
        // Validation runs after the values are set, so messages reflect the loaded document rather
        // than the empty fields.
        resetValidation()
    }

    /**
     * After the base reset, both fields are validated again. This keeps their error and helper
     * state in step with their current values.
     */
    override fun resetValidation() {
        super.resetValidation()
        validationController.apply {
            validate(numberField)
            validate(expiryDateField)
        }
    }

    /**
     * Uses the first document of this type in the person's list. When there is none, or the list
     * is null, a blank Document of this type is returned, so editing starts from an empty form.
     */
    override fun buildData(personData: PersonData, args: Bundle): Document? {
        return personData.documentList?.find { it.type == documentType } ?: Document(type = documentType)
    }

    override fun showError(error: NetworkError) {
        // Replaces data with a blank document of this type, so the form can still be filled in
        // after a failed load.
        data.value = Document(type = documentType)
    }

    /**
     * The document built at init keeps its other properties, and only number and expiryDate come
     * from the fields.
     */
    override fun getCurrentDocument(): Document {
        val docFromInit = super.getCurrentDocument()
        val number = numberField.currentValue()
        return docFromInit.copy(
            number = number,
            expiryDate = if (expiryDateField.currentValue().isEmpty()) null else expiryDateField.currentValue()
        )
    }
}
