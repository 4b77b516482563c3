package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.viewModel.formatName
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.createFidDocument
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FidDocument
import ru.obvera.document_api.domain.IdentityDocument
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.field.FormTextField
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
) : IdentityWidgetViewModel(
    resources = resources,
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
        validators = validatorsBuilder.Builder(
            requiredMsg = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            requiredMessageType = EditBottomMessageType.NONE,
            regExpHint = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
        )
            .regexpFromList(
                regexp = listOf("""[А-ЯЁЙа-яёйA-Za-z0-9\-]{1,20}"""),
                regexpMsg = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
            )
            .notRequired(resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required))
            .build()
    )

    /**
     * Номер паспорта ФИД
     */
    val seriesSecond = FormTextField(
        modelScope,
        "seriesSecond",
        validators = validatorsBuilder.Builder(
            regExpHint = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error),
            fieldName = "seriesSecond"
        )
            .regexpFromList(
                regexp = listOf("""[А-ЯЁЙа-яёйA-Za-z0-9\-]{1,20}"""),
                regexpMsg = resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_fid_number_validation_error)
            )
            .build()
    )

    override fun bindDocument(document: IdentityDocument?) {
        // Callers must pass a FidDocument. Null or any other type makes this cast throw.
        bindFidDocument(document as FidDocument)
    }

    /**
     * Always yields a FidDocument, which matches the cast in bindDocument.
     */
    override fun createDocument(document: Document, response: PersonalResponse): IdentityDocument = toFidDocument(document, response)

    /**
     * Получить расширенный документ паспорта из [Document]
     *
     * @param document [Document] требуемый для формирования [FidDocument]
     * @param personalResponse [PersonalResponse] ответ с информацией о пользователе
     */
    fun toFidDocument(document: Document, personalResponse: PersonalResponse): FidDocument = createFidDocument(document, personalResponse)

    override fun updateValidators() {
        // Base fields are registered first, then the FID-specific ones.
        super.updateValidators()

        with(identityContract.validationController) {
            // Unlike seriesFirst, seriesSecond is built without notRequired(). Its pattern needs 1
            // to 20 letters, digits or hyphens, so "AB-12" passes while "" and "AB 12" fail.
            addField(seriesSecond)
            addField(seriesFirst)
            // Patronymic is added to validation here for this document type.
            addField(identityContract.patronymic)
        }
    }

    /**
     * Заполнить поля документом по аналогии с [IdentityWidgetViewModel.bindDocument]
     *
     * @param document [FidDocument] требуемый для заполнения
     */
    fun bindFidDocument(document: FidDocument) {
        // Base fields are bound before the series and number fields.
        super.bindDocument(document)
        seriesFirst.textFlow().b(document.series.orEmpty())
        // Despite its name, seriesSecond holds the document number. A missing value becomes an
        // empty string.
        seriesSecond.textFlow().b(document.number.orEmpty())
    }

    override fun getCurrentDocument(): Document {
        val series = seriesFirst.text()
        val number = seriesSecond.text()

        // Whatever collectDocument() returned, expiryDate and issueId are always cleared to null.
        // Last and first names go through formatName().
        return collectDocument().copy(
            series = series,
            number = number,
            lastName = surnameInput.text().formatName(),
            firstName = nameInput.text().formatName(),
            expiryDate = null,
            issueId = null
        )
    }

    override fun getDocumentValidator(): ValidatorsBuilder {
        // Issued-by rule: optional, at most 233 characters, with a word-length check, and none of
        // <, > or &.
        return validatorsBuilder.Builder(
            requiredMessageType = EditBottomMessageType.NONE,
            requiredMsg = resourcesProvider.get().getString(DocumentResources.StringResources.documents_not_required),
            lengthMax = 233,
            lengthMaxMsg = resourcesProvider.get().getString(DocumentResources.StringResources.issued_by_length_error)
        )
            .wordLength(resourcesProvider.get().getString(DocumentResources.StringResources.word_length_error))
            .regexpFromList(
                regexp = listOf("""[^<>&]*"""),
                regexpMsg = resourcesProvider.get().getString(DocumentResources.StringResources.cert_issued_by_error),
            )
    }
}
