/*
 * Backs the add/edit form for a foreign passport on top of IdentityWidgetViewModel. It adds fields
 * for the Latin first name, the Latin surname and a combined series-and-number value, and fills
 * them either from a stored FrgnPassport or from a scan result. Field values flow back out through
 * getCurrentDocument, which splits the series-and-number text and attaches the expiry date and
 * Latin names to the document the base class collects. upgradeIdentity and changeIdentity send the
 * personal inputs plus that document to the repository. updateValidators adds the extra inputs to
 * the validation controller held by identityContract, next to whatever the base class registers.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.presentation.viewModel.toConfirmationDate
import android.view.View
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.withHelper
import ru.obvera.profile_api.validation.builder.withRegex
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FrgnPassport
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.data.EditIcons
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Виджет добавления/редактирования загранпаспорта
 */
class FrgnEditWidgetViewModel(
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    resources: Provider<Resources>,
    imageScanController: ImageScanController,
    identityContract: IdentityContract,
    validatorsBuilder: ValidatorsBuilder,
    cameraStorage: CameraStorage,
) : IdentityWidgetViewModel<FrgnPassport>(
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
     * Имя в транслите
     */
    val showBirthDateError: FormTextField = FormTextField(
        modelScope,
        "name",
        validator = validatorsBuilder
            .configure(maxLength = 60, maxLengthError = resourcesProvider.get().getString(
                DocumentResources.StringResources.name_length_error),
                fieldName = "name")
            .withRegex(listOf("[A-Za-z0-9\\-`'.()\\s]*"),
                resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_latin_name_validation_error))
            .build()
    )

    /**
     * Фамилия в транслите
     */
    val showGenderDialog: FormTextField = FormTextField(
        modelScope,
        "surname",
        validator = validatorsBuilder
            .configure(maxLength = 60, maxLengthError = resourcesProvider.get().getString(
                DocumentResources.StringResources.surname_length_error),
                fieldName = "surname")
            .withRegex(listOf("[A-Za-z0-9\\-`'.()\\s]*"),
                resourcesProvider.get().getString(DocumentResources.StringResources.add_identity_latin_name_validation_error))
            .withHelper(resourcesProvider.get().getString(DocumentResources.StringResources.frgn_passport_check_helper))
            .build()
    )

    /**
     * Серия и номер загранпаспорта
     */
    val seriesNumberWidget: FormTextField = FormTextField(
        modelScope,
        "seriesNumber",
        validator = validatorsBuilder
            .configure(fieldName = "seriesNumber")
            .withRegex(listOf("[0-9]{2} [0-9]{7}"),
                resourcesProvider.get().getString(DocumentResources.StringResources.frgn_series_error))
            .build(),
        iconData = EditIcons(
            0,
            DocumentResources.DrawableResources.ic_clear_text,
            // нажатие на иконку в конце поля запускает сканирование паспорта
            View.OnClickListener {
                // Tapping the end icon starts a scan that is limited to the foreign-passport types
                // listed in startScan.
                startScan()
            }
        )
    )

    /**
     * Starts from the base-class document and overlays this form's fields. The series-and-number
     * text is split on spaces: "12 3456789" gives series "12" and number "3456789". Text with no
     * space, such as "123", gives series "123" and an empty number, and an empty field gives two
     * empty strings. issueId is always cleared, and the expiry date passes through
     * toConfirmationDate.
     */
    override fun getCurrentDocument(): Document {
            // значение поля серии и номера имеет вид «серия номер»
            return super.collectDocument().copy(
                series = seriesNumberWidget.value.split(" ").getOrNull(0) ?: "",
                number = seriesNumberWidget.value.split(" ").getOrNull(1) ?: "",
                expiryDate = expiryDateInput.value.toConfirmationDate(),
                issueId = null,
                latinFirstName = showBirthDateError.value,
                latinLastName = showGenderDialog.value,
            )
        }

    /**
     * Keeps the base registrations first, then adds the expiry date, the series-and-number field
     * and the contract's patronymic to the shared validation controller, so validation also covers
     * these inputs.
     */
    override fun updateValidators() {
        super.updateValidators()
        identityContract.validationController.addField(expiryDateInput)
        identityContract.validationController.addField(seriesNumberWidget)
        identityContract.validationController.addField(identityContract.patronymic)
    }

    /**
     * Заполнение полей виджета на основании данных из загранпаспорта
     */
    fun bindPassport(document: FrgnPassport) {
        // Lets the base class fill the common fields first; the lines below then set only the
        // passport-specific ones.
        super.fillFromDocument(document)
        // The combined value is taken from seriesAndNumber, not from the document argument.
        seriesNumberWidget.valueFlow.value = seriesAndNumber
        // A missing expiry date becomes an empty string, so the field is never set to null.
        expiryDateInput.valueFlow.value = document.expiryDate ?: ""

        // When the stored personal response has isAccountLvl10 set, both Latin names are left
        // empty instead of being taken from the passport. A null response or state counts as
        // false, and the passport values are used.
        showGenderDialog.valueFlow.value =
            if (identityContract.personalResponse?.regCtxCfmSte?.isAccountLvl10 == true) ""
            else document.latinLastName ?: ""
        showBirthDateError.valueFlow.value =
            if (identityContract.personalResponse?.regCtxCfmSte?.isAccountLvl10 == true) ""
            else document.latinFirstName ?: ""
    }

    /**
     * Собрать объект загранпаспорта из документа и персональных данных
     */
    fun buildPassport(document: Document, personalResponse: PersonalResponse): FrgnPassport? {
        // Conversion is left to DocumentMapper, and a null result is passed on unchanged.
        return DocumentMapper.toFrgnPassport(document, personalResponse)
    }

    /**
     * Builds the validator for the issuedBy field. It allows at most 233 characters, applies a
     * per-word length check, and uses a pattern that accepts only digits, Cyrillic letters,
     * whitespace and a fixed set of dashes, quotes and punctuation. The builder is returned
     * without build being called.
     */
    override fun getDocumentValidator(): ValidatorsBuilder {
        return validatorsBuilder
            .configure(maxLength = 233, maxLengthError = resourcesProvider.get()
                .getString(DocumentResources.StringResources.issued_by_length_error),
                fieldName = "issuedBy")
            .withWordLength(resourcesProvider.get().getString(
                DocumentResources.StringResources.word_length_error))
            .withRegex(
                listOf("[0-9А-ЯЁЙа-яёй—−–„““”‘’„”«»\\-.;'\\\"\\(\\)№,\\s*/]*"),
                resourcesProvider.get().getString(
                    DocumentResources.StringResources.add_identity_issue_id_frgn_error)
            )
    }

    /**
     * If a scan contains both foreign-passport types, the 2014 main page is used over the 2007
     * one. If it contains neither, or the items are null, no field changes.
     */
    override fun onScanResponse(scanResponse: ScanResponse) {
        val items = scanResponse.items
        val item = items?.firstOrNull { it.docType == ScanDocumentType.RUS_PASSPORT_GLOBAL_2014_MAIN }
            ?: scanResponse.items?.firstOrNull { it.docType == ScanDocumentType.RUS_PASSPORT_GLOBAL_2007_MAIN }
        item?.let { document ->

            document.getStringField("name_eng")?.let {
                showBirthDateError.run { valueFlow.value = it }
            }
            document.getStringField("surname_eng")?.let {
                showGenderDialog.run { valueFlow.value = it }
            }
            "${document.getStringField("series")?.let { "$it " } ?: ""}${document.getStringField("number") ?: ""}".run {
                if (isNotEmpty()) seriesNumberWidget.valueFlow.value = this
            }
            document.getStringField("date_of_expiry")?.let {
                expiryDateInput.valueFlow.value = it
            }
            // The scanned gender text goes through parseGender before it is stored in the gender
            // input's state.
            document.getStringField("sex_eng")?.let {
                genderInput.state.value = parseGender(it)
            }
            document.getStringField("issuing_authority")?.let {
                issuedByInput.valueFlow.value = it
            }

            // Dates are copied as the scan returns them, with no conversion here.
            document.getStringField("date_of_birth")?.let {
                birthDateInput.valueFlow.value = it
            }
            document.getStringField("date_of_issue")?.let {
                issueDateInput.valueFlow.value = it
            }
            document.getStringField("place_of_birth")?.let {
                birthPlaceInput.valueFlow.value = it
            }
        }
    }

    /**
     * Listener for the help dialog: every action, whatever its id or text, opens the same help
     * page through the coordinator.
     */
    val helpListener: DialogActionListener = HelpLinkListener(documentCoordinator)

    /**
     * Реализация обработки нажатия на иконку подсказки
     */
    private class HelpLinkListener(private val documentCoordinator: DocumentCoordinator) : DialogActionListener {

        override fun onDialogAction(id: Int, textValue: String) {
            // The id and text arguments are ignored.
            documentCoordinator.openUrl("https://www.gosuslugi.ru/help/faq/mobilnoe_prilozhenie/3086")
        }
    }

    /**
     * Старт сканирования документа.
     */
    fun startScan() {
        // The scan is limited to the 2007 and 2014 main-page types that onScanResponse looks for.
        scanDocument(listOf(
            ScanDocumentType.RUS_PASSPORT_GLOBAL_2007_MAIN,
            ScanDocumentType.RUS_PASSPORT_GLOBAL_2014_MAIN,
        ))
    }

    /**
     * Routes the base-class fill call to bindPassport. bindPassport calls the base fill itself, so
     * common fields are set before passport ones.
     */
    override fun fillFromDocument(document: FrgnPassport) {
        bindPassport(document)
    }

    /**
     * Saves under the stored user id. It passes the name, patronymic, gender, birth date and birth
     * place inputs, then the place argument, then the current document with the Latin names set
     * from the two name fields.
     */
    override suspend fun upgradeIdentity(time: String, place: String): NetworkResult<Unit> {
        return documentRepository.savePersonalData(
            profilePrefs.userId,
            time,
            surnameInput.value,
            nameInput.value,
            identityContract.patronymic.value,
            genderInput.state.value,
            birthDateInput.value,
            birthPlaceInput.value,
            place,
            getCurrentDocument().copy(
                latinFirstName = showBirthDateError.value,
                latinLastName = showGenderDialog.value,
            )
        )
    }

    /**
     * Makes the same repository call with the same arguments as upgradeIdentity.
     */
    override suspend fun changeIdentity(time: String, place: String): NetworkResult<Unit> {
        return documentRepository.savePersonalData(
            profilePrefs.userId,
            time,
            surnameInput.value,
            nameInput.value,
            identityContract.patronymic.value,
            genderInput.state.value,
            birthDateInput.value,
            birthPlaceInput.value,
            place,
            getCurrentDocument().copy(
                latinFirstName = showBirthDateError.value,
                latinLastName = showGenderDialog.value,
            )
        )
    }

    /**
     * Delegates to buildPassport, so the base class and outside callers get passports through the
     * same mapper.
     */
    override fun createDocument(document: Document, personalResponse: PersonalResponse): FrgnPassport? {
        return buildPassport(document, personalResponse)
    }

    companion object
}
