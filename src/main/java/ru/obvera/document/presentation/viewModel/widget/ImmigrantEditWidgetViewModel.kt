/*
 * Backs the add/edit form for an immigrant status certificate on top of IdentityWidgetViewModel,
 * adding a document-number field to the inherited inputs. bindImmigrantCert fills the form from a
 * stored ImmigrantCert, and getCurrentDocument turns the form back into a Document. createDocument
 * maps a Document plus personal data into an ImmigrantCert through DocumentMapper.
 * updateValidators adds the extra fields to the validation controller held by identityContract.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.viewModel.toConfirmationDate
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.withRegex
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.ImmigrantCert
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController

/**
 * Виджет добавления/редактирования справок об оформлении статуса иммигранта
 */
class ImmigrantEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    imageScanController: ImageScanController,
    identityContract: IdentityContract,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage,
) : IdentityWidgetViewModel<ImmigrantCert>(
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
     * Номер документа
     */
    val showBirthDateError: FormTextField = FormTextField(
        modelScope,
        "dulNumber",
        validator = validatorsBuilder
            .configure(fieldName = "dulNumber")
            .build()
    )

    /**
     * After the base registrations, adds the number field, the patronymic and the expiry date to
     * the shared validation controller.
     */
    override fun updateValidators() {
        super.updateValidators()
        identityContract.validationController.addField(showBirthDateError)
        identityContract.validationController.addField(identityContract.patronymic)
        identityContract.validationController.addField(expiryDateInput)
    }

    /**
     * The whole number field goes into number, and series is always null for this document. The
     * expiry date is converted by toConfirmationDate, as in the other identity forms.
     */
    override fun getCurrentDocument(): Document {
            return super.collectDocument().copy(
                number = showBirthDateError.value,
                expiryDate = expiryDateInput.value.toConfirmationDate(),
                series = null
            )
        }

    /**
     * Builds the validator for issuedBy. It allows up to 233 characters, applies the per-word
     * length check, and uses a pattern that accepts any text without the characters <, > or &. The
     * builder is returned without build being called.
     */
    override fun getDocumentValidator(): ValidatorsBuilder {
        return validatorsBuilder
            .configure(maxLength = 233, maxLengthError = resourcesProvider.get()
                .getString(DocumentResources.StringResources.issued_by_length_error),
                fieldName = "issuedBy")
            .withWordLength(resourcesProvider.get().getString(
                DocumentResources.StringResources.word_length_error))
            .withRegex(
                listOf("[^<>&]*"),
                resourcesProvider.get().getString(
                    DocumentResources.StringResources.cert_issued_by_error)
            )
    }

    /**
     * Заполнение полей виджета на основании данных справки
     */
    fun bindImmigrantCert(document: ImmigrantCert) {
        // Base fields are filled first; a null number or expiry date becomes an empty string.
        super.fillFromDocument(document)
        showBirthDateError.valueFlow.value = document.number ?: ""
        expiryDateInput.valueFlow.value = document.expiryDate ?: ""
    }

    /**
     * Собрать объект справки из документа и персональных данных
     */
    fun buildImmigrantCert(
        document: Document,
        personalResponse: PersonalResponse
    ): ImmigrantCert? {
        // A null mapping result is returned as is.
        return DocumentMapper.toImmigrantCert(document, personalResponse)
    }

    /**
     * Routes the base fill call to bindImmigrantCert, which runs the base fill before setting the
     * certificate fields.
     */
    override fun fillFromDocument(document: ImmigrantCert) {
        bindImmigrantCert(document)
    }

    /**
     * Delegates to buildImmigrantCert, so every conversion goes through the same mapper.
     */
    override fun createDocument(document: Document, personalResponse: PersonalResponse): ImmigrantCert? = buildImmigrantCert(document, personalResponse)
}
