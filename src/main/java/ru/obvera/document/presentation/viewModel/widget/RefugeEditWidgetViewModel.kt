/*
 * Holds the form state for editing a RefugeCert on top of IdentityWidgetViewModel, adding a number
 * field and using the inherited expiry date input. fillFromDocument copies a stored certificate
 * into the fields. getCurrentDocument builds a Document back from them, reformatting the expiry
 * date and leaving out the series. updateValidators registers the number, patronymic and expiry
 * date fields after the base registration, and getDocumentValidator supplies the issued-by rules.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.viewModel.DocumentStringFormatter
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.RefugeCert
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController

class RefugeEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    imageScanController: ImageScanController,
    identityContract: IdentityContract,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage
) : IdentityWidgetViewModel<RefugeCert>(
    profilePrefs,
    documentCoordinator,
    documentRepository,
    resources,
    imageScanController,
    identityContract,
    validatorsBuilder,
    cameraStorage
) {
    /**
     * Only a field name is configured, so no pattern or length rule is added for this field.
     */
    val dulNumberField = FormTextField(
        modelScope,
        "dulNumber",
        validator = validatorsBuilder.configure(fieldName = "dulNumber").build()
    )

    /**
     * Delegates to fillFromRefugeCert, which reaches the base fill through super, so the call does
     * not loop back into this override.
     */
    override fun fillFromDocument(document: RefugeCert) {
        fillFromRefugeCert(document)
    }

    override fun createDocument(document: Document, response: PersonalResponse) =
        buildRefugeCert(document, response)

    fun fillFromRefugeCert(document: RefugeCert) {
        // The base fill runs first. A null number or expiry date then becomes an empty string in
        // its field.
        super.fillFromDocument(document)
        dulNumberField.textFlow.value = document.number.orEmpty()
        expiryDateInput.textFlow.value = document.expiryDate.orEmpty()
    }

    override fun updateValidators() {
        // The base registration runs first, followed by the number field, the contract's
        // patronymic field and the expiry date input.
        super.updateValidators()
        identityContract.validationController.registerFields(
            listOf(
                dulNumberField,
                identityContract.patronymic,
                expiryDateInput
            )
        )
    }

    /**
     * Allows up to 233 characters and applies the word length check. The pattern then rejects only
     * <, > and &, so "Office 5" passes and "A & B" fails.
     */
    override fun getDocumentValidator(): ValidatorsBuilder {
        return validatorsBuilder
            .configure(
                maxLength = 233,
                maxLengthError = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.issued_by_length_error),
                fieldName = "issuedBy"
            ).withWordLength(
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.word_length_error)
            ).withPatterns(
                listOf("[^<>&]*"),
                resourcesProvider.get()
                    .getString(DocumentResources.StringResources.cert_issued_by_error)
            )
    }

    /**
     * Starts from collectDocument and overrides three fields. The expiry date passes through
     * DocumentStringFormatter, number is the raw field value, and series is always null.
     */
    override fun getCurrentDocument(): Document {
        return collectDocument().copy(
            expiryDate = DocumentStringFormatter.format(expiryDateInput.currentValue()),
            number = dulNumberField.currentValue(),
            series = null
        )
    }

    /**
     * Mapping is left to DocumentMapper and may yield null, which createDocument passes on
     * unchanged.
     */
    fun buildRefugeCert(document: Document, personalResponse: PersonalResponse): RefugeCert? {
        return DocumentMapper.toRefugeCert(document, personalResponse)
    }
}
