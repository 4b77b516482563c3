/*
 * Edits a residence-permit document through the shared IdentityWidgetViewModel flow, adding a
 * series field and a number field to the base fields. fillFromDocument copies a ResidenceCert into
 * the fields, getCurrentDocument writes the field values back over the base Document, and
 * createDocument turns a Document plus PersonalResponse into a ResidenceCert through
 * DocumentMapper. updateValidators adds the two fields to the identity contract's validation
 * controller after the base class has added its own, so they are validated with the rest of the
 * form.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.ResidenceCert
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.regex
import ru.obvera.profile_api.validation.builder.start
import ru.obvera.profile_api.validation.builder.toList
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Вью-модель разворота **Вид на жительство** на форме редактирования данных.
 */
class ResidenceEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    imageScanController: ImageScanController,
    identityContract: IdentityContract,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage
) : IdentityWidgetViewModel<ResidenceCert>(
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
     * Series validation passes the pattern [0-9]{2}, two digits such as "12", and has a required
     * step. The start message and the required message are the same documents_not_required text,
     * and the bottom message type is NONE.
     */
    val seriesField: FormTextField = FormTextField(
        modelScope,
        "series",
        validator = validatorsBuilder
            .start(
                message = resourcesProvider.get()
                    .getString(DocumentResources.StringResources.documents_not_required),
                bottomMessageType = EditBottomMessageType.NONE,
                field = "series"
            )
            .regex(mutableListOf("[0-9]{2}"), resourcesProvider.get().getString(DocumentResources.StringResources.residence_series_length_error))
            .required(resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required))
            .toList()
    )

    /**
     * Number validation only sets the field name and a seven-digit pattern such as "1234567".
     * Unlike the series, it adds no required step and no start message.
     */
    val numberField: FormTextField = FormTextField(
        modelScope,
        "number",
        validator = validatorsBuilder
            .start(field = "number")
            .regex(mutableListOf("[0-9]{7}"), resourcesProvider.get().getString(DocumentResources.StringResources.residence_number_length_error))
            .toList()
    )

    /**
     * issuedBy is capped at 233 characters. The regex class allows Cyrillic letters, digits, spaces
     * and the listed punctuation, so any Latin letter fails with residence_issued_by_error.
     */
    override fun getDocumentValidator(): ValidatorsBuilder = validatorsBuilder
        .start(
            maxLength = 233,
            errorMessageLength = resourcesProvider.get().getString(DocumentResources.StringResources.issued_by_length_error),
            field = "issuedBy"
        )
        .withWordLength(resourcesProvider.get().getString(DocumentResources.StringResources.word_length_error))
        .regex(mutableListOf("[А-ЯЁЙа-яёй0-9 .;\\-\\\\\"()/,]*"),
            resourcesProvider.get().getString(DocumentResources.StringResources.residence_issued_by_error))

    /**
     * Builds the base document first, then replaces series and number with the current field text,
     * so the field values win over anything collectDocument put in those two properties.
     */
    override fun getCurrentDocument(): Document {
        val document = collectDocument()

        return document.copy(
            series = seriesField.value,
            number = numberField.value
        )
    }

    /**
     * The base fill runs first so the inherited fields are set before these. Null series, number
     * or expiry date become an empty string, so each text flow ends up with a value. The inherited
     * expiry date input is filled here too.
     */
    override fun fillFromDocument(document: ResidenceCert) {
        super.fillFromDocument(document)

        seriesField.textFlow.value = document.series ?: ""
        numberField.textFlow.value = document.number ?: ""
        expiryDateInput.textFlow.value = document.expiryDate ?: ""
    }

    /**
     * Returns whatever the mapper gives for this document and response, null included.
     */
    override fun createDocument(document: Document, response: PersonalResponse): ResidenceCert? {
        return toResidenceCert(document, response)
    }

    /**
     * The base fields are registered first, then series and number are added to the same
     * controller.
     */
    override fun updateValidators() {
        super.updateValidators()

        with(identityContract.validationController) {
            addField(seriesField)
            addField(numberField)
        }
    }

    /**
     * Public, so the mapping can be called directly as well as through createDocument.
     */
    fun toResidenceCert(document: Document, personalResponse: PersonalResponse): ResidenceCert? {
        return DocumentMapper.mapToResidenceCert(document, personalResponse)
    }
}
