/*
 * Extends the identity document widget, typed to FidDocument, with two text fields: seriesFirst
 * holds the passport series and seriesSecond holds the number. Both fields accept 1 to 20 Cyrillic
 * or Latin letters, digits or hyphens, and only seriesFirst is marked optional. Data comes in
 * through fillFromDocument, which fills the base fields and then the series and number. Data goes
 * out through getCurrentDocument, which starts from the base document and overwrites the series,
 * number and names, and clears the expiry date and issue id. updateValidators adds the new fields
 * to the contract's validation controller after the base validators are set up, and
 * getDocumentValidator supplies the rules for the issuing authority.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.viewModel.formatName
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FidDocument
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.optional
import ru.obvera.profile_api.validation.builder.withRegex
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.profile_api.validation.controller.currentValue
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Класс ViewModel, позволяющий редактировать/добавлять паспорт ФИД
 *
 * К [IdentityWidgetViewModel] добавляется серия и номер паспорта
 */
class FidEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    identityContract: IdentityContract,
    imageScanController: ImageScanController,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage
) : IdentityWidgetViewModel<FidDocument>(
    resourcesProvider = resources,
    identityContract = identityContract,
    imageScanController = imageScanController,
    validatorsBuilder = validatorsBuilder,
    profilePrefs = profilePrefs,
    documentCoordinator = documentCoordinator,
    documentRepository = documentRepository,
    cameraStorage = cameraStorage
) {

    /**
     * Серия паспорта ФИД
     */
    val seriesFirst = FormTextField(
        modelScope,
        "seriesFirst",
        validator = validatorsBuilder.configure(
            fieldName = "seriesFirst",
            errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            helperText = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
        )
            .withRegex(
                regexps = listOf("""[А-ЯЁЙа-яёйA-Za-z0-9\-]{1,20}"""),
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
            )
            .optional(resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required))
            .build()
    )

    /**
     * Номер паспорта ФИД
     */
    val seriesSecond = FormTextField(
        modelScope,
        "seriesSecond",
        validator = validatorsBuilder.configure(
            helperText = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error),
            fieldName = "seriesSecond"
        )
            .withRegex(
                regexps = listOf("""[А-ЯЁЙа-яёйA-Za-z0-9\-]{1,20}"""),
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
            )
            .build()
    )

    /**
     * This delegates to bindFidDocument, which calls the base fillFromDocument directly, so the
     * call does not loop back into this override.
     */
    override fun fillFromDocument(document: FidDocument) {
        bindFidDocument(document)
    }

    /**
     * The mapping from Document and PersonalResponse to FidDocument is handled by DocumentMapper
     * through toFidDocument.
     */
    override fun createDocument(document: Document, response: PersonalResponse): FidDocument = toFidDocument(document, response)

    /**
     * Получить расширенный документ паспорта из [Document]
     *
     * @param document [Document] требуемый для формирования [FidDocument]
     * @param personalResponse [PersonalResponse] ответ с информацией о пользователе
     */
    fun toFidDocument(document: Document, personalResponse: PersonalResponse): FidDocument = DocumentMapper.toFidDocument(document, personalResponse)

    override fun updateValidators() {
        // Base validators are set up first, and the FID fields are added to the controller after
        // them.
        super.updateValidators()

        with(identityContract.validationController) {
            addField(seriesSecond)
            addField(seriesFirst)
            // The patronymic field comes from the contract and is added to the controller here
            // together with the two FID fields.
            addField(identityContract.patronymic)
        }
    }

    /**
     * Заполнить поля документом по аналогии с [IdentityWidgetViewModel.bindDocument]
     *
     * @param document [FidDocument] требуемый для заполнения
     */
    fun bindFidDocument(document: FidDocument) {
        // This is super.fillFromDocument and not fillFromDocument, because the override in this
        // class would call bindFidDocument again without end.
        super.fillFromDocument(document)
        // A null series or number is shown as empty text, so the fields never hold null.
        seriesFirst.textFlow.value = document.series.orEmpty()
        // The document number goes into seriesSecond, the field labelled as the passport number.
        seriesSecond.textFlow.value = document.number.orEmpty()
    }

    override fun getCurrentDocument(): Document {
        // Series and number are read from the two FID fields and not from the base document.
        val series = seriesFirst.value
        val number = seriesSecond.value

        // collectDocument builds the base document. Names pass through formatName, and expiryDate
        // and issueId are always null in the result, whatever the base fields contain.
        return collectDocument().copy(
            series = series,
            number = number,
            lastName = surnameInput.value.formatName(),
            firstName = nameInput.value.formatName(),
            expiryDate = null,
            issueId = null
        )
    }

    /**
     * Rules for the issuedBy field: at most 233 characters with its own length error, a
     * word-length check, and a pattern excluding <, > and & that uses the issued-by error message.
     */
    override fun getDocumentValidator(): ValidatorsBuilder {
        return validatorsBuilder.configure(
            fieldName = "issuedBy",
            errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            maxLength = 233,
            maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.issued_by_length_error)
        )
            .withWordLength(resourcesProvider.get().getString(DocumentResources.StringResources.word_length_error))
            .withRegex(
                regexps = listOf("""[^<>&]*"""),
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.cert_issued_by_error),
            )
    }
}
