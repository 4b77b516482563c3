/*
 * Backs the form for entering or editing a foreign passport: it builds the passport from person
 * data, keeps one validated form field per passport attribute, and saves the result back through
 * the document interactor. Person data arrives through buildData, which fills the name fields with
 * transliterated names and records the birth date. onDataReady then copies the passport's stored
 * values into the fields and registers all fields with the validation controller. The form can
 * also be filled from a camera scan: the series field's icon asks for camera permission and opens
 * the scanner, and onScanResult copies recognised values into the fields. submitForm splits the
 * combined series and number back apart and either adds a new document or edits the existing one,
 * depending on whether the passport has an id.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document.utils.helpers.TransliterationHelper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.toFrgnPassport
import ru.obvera.document_api.domain.FrgnPassport
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.baseValidators
import ru.obvera.profile_api.validation.builder.date
import ru.obvera.profile_api.validation.builder.dateRangeValidator
import ru.obvera.profile_api.validation.builder.field
import ru.obvera.profile_api.validation.builder.regex
import ru.obvera.profile_api.validation.builder.withMaxLength
import ru.obvera.profile_api.validation.builder.wordLength
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.core.presentation.uiConfigs.showNetworkErrorDialog
import ru.obvera.permissions.api.PermissionType
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.scanner_api.data.model.ScanType
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.data.EditIcons
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * Модель представления для ввода данных по заграничному паспорту
 *
 * @param profileCoordinator     координатор контрактов
 * @param documentInteractor      интерактор для запросов по документам
 * @property validationController объект, отвечающий за отображение ошибок валидации
 */
class FrgnEditingViewModel(
    profileCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    val validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    val cameraStorage: CameraStorage,
    private val transliterationHelper: TransliterationHelper,
    validatorsBuilder: ValidatorsBuilder
) : BaseDocumentViewModel<FrgnPassport>(profileCoordinator, documentInteractor) {

    /**
     * Birth date taken from the person data in buildData; the issue date validator reads it as its
     * lower bound, so it must be set before that validator runs to have any effect.
     */
    var birthDate: String? = null
        private set

    val helpListener: DialogActionListener = object : DialogActionListener {
        // Both the action id and the text value are ignored; any action opens the same help page
        // outside the scanner flow.
        override fun onDialogAction(id: Int, textValue: String) =
            profileCoordinator.openDocumentUrl("https://www.services-portal.example/help/faq/mobilnoe_prilozhenie/3086", fromScanner = false)
    }

    /**
     * Series and number share one field, in the form of two digits, a space and seven digits, for
     * example "12 3456789". Tapping its icon starts a camera scan rather than clearing the text.
     */
    val seriesNumberField = FormTextField(
        modelScope,
        "seriesNumber",
        validator = validatorsBuilder
            .field(fieldName = "seriesNumber")
            .regex(listOf("[0-9]{2} [0-9]{7}"), resourcesProvider.get().getString(R.string.frgn_series_error))
            .build(),
        iconData = EditIcons(0, R.drawable.ic_clear_text, View.OnClickListener { requestCameraScan() }),
    )

    val nameField = FormTextField(
        modelScope,
        "name",
        validator = validatorsBuilder
            .baseValidators(fieldName = "name", lengthErrorMessage = resourcesProvider.get().getString(R.string.name_length_error), maxLength = 60)
            .regex(listOf("[A-Za-z0-9\\-`'.()\\s]*"), resourcesProvider.get().getString(R.string.add_identity_latin_name_validation_error))
            .build(),
    )

    /**
     * On top of the base limit of 60 characters, a second, non-required length check at 61
     * characters is added, with its own message and with the bottom message type NONE.
     */
    val surnameField = FormTextField(
        modelScope,
        "surname",
        validator = validatorsBuilder
            .baseValidators(fieldName = "surname", lengthErrorMessage = resourcesProvider.get().getString(R.string.surname_length_error), maxLength = 60)
            .regex(listOf("[A-Za-z0-9\\-`'.()\\s]*"), resourcesProvider.get().getString(R.string.add_identity_latin_name_validation_error))
            .withMaxLength(
                maxLength = 61,
                lengthErrorMessage = resourcesProvider.get().getString(R.string.frgn_passport_check_helper),
                errorMsgType = EditBottomMessageType.NONE,
                isRequired = false
            )
            .build(),
    )

    /**
     * Besides the length limit of 233 and the word length check, the text may only contain digits,
     * Cyrillic letters, whitespace and the listed punctuation and quote marks.
     */
    val dulIssuedByField = FormTextField(
        modelScope,
        "dulIssuedBy",
        validator = validatorsBuilder
            .baseValidators(maxLength = 233, lengthErrorMessage = resourcesProvider.get().getString(R.string.issued_by_length_error), fieldName = "issuedBy")
            .wordLength(resourcesProvider.get().getString(R.string.word_length_error))
            .regex(
                listOf("[0-9А-ЯЁЙа-яёй—−–„““”‘’„”«»\\-.;'\\\"\\(\\)№,\\s*/]*"),
                resourcesProvider.get().getString(R.string.add_identity_issue_id_frgn_error)
            )
            .build(),
    )

    /**
     * The issue date must not be in the future and not earlier than birthDate. The bound is a
     * lambda, so it reads birthDate each time validation runs rather than when the field is built,
     * and it falls back to an empty string while birthDate is null.
     */
    val dulIssueDateField = FormDateField(
        modelScope,
        "dulIssueDate",
        validator = validatorsBuilder
            .field(fieldName = "dulIssueDate")
            .date(
                isFuture = false,
                error = resourcesProvider.get().getString(R.string.dul_issue_date_error)
            )
            .dateRangeValidator(
                bound = { birthDate ?: "" },
                notEarlier = true,
                errorMessage = resourcesProvider.get().getString(R.string.dul_issue_date_error)
            )
            .build(),
    )

    /**
     * The expiry date, unlike the issue date, is checked with isFuture = true and has no bound
     * tied to other fields.
     */
    val expiryDateField = FormDateField(
        modelScope,
        "expiryDate",
        validator = validatorsBuilder
            .field(fieldName = "expiryDate")
            .date(
                isFuture = true,
                error = resourcesProvider.get().getString(R.string.expiry_date_error)
            )
            .build(),
    )

    /**
     * Loads the passport into the form fields and then registers every field for validation.
     */
    override fun onDataReady(document: FrgnPassport) {
        super.onDataReady(document)

        seriesNumberField.valueFlow.value = buildSeriesNumber(document)

        // Latin names are copied only for a passport that already has an id. For a new passport
        // the name fields keep their current values, such as the transliterated names set in
        // buildData.
        document.id?.let {
            nameField.valueFlow.value = document.latinFirstName.orEmpty()
            surnameField.valueFlow.value = document.latinLastName.orEmpty()
        }

        dulIssuedByField.valueFlow.value = document.issuedBy.orEmpty()
        dulIssueDateField.valueFlow.value = document.issueDate.orEmpty()
        expiryDateField.valueFlow.value = document.expiryDate.orEmpty()

        // Registration runs again on every call, after all fields already hold their new values.
        refreshValidation()
    }

    /**
     * Joins series and number with one space and drops a blank series. For example, series "12"
     * and number " 3456789 " give "12 3456789", a series of "  " gives just the number, and a null
     * series or number adds nothing.
     */
    private fun buildSeriesNumber(document: FrgnPassport): String {
        return "${document.series?.let { if (it.trim().isEmpty()) "" else "$it " } ?: ""}${document.number?.trim() ?: ""}"
    }

    /**
     * Метод для создания объекта FrgnPassport для работы
     *
     * @param personData данные для заполнения паспорта
     */
    override fun buildData(personData: PersonData, args: Bundle): FrgnPassport {
        birthDate = personData.birthDate
        // Fills the Latin first name with the transliterated first name, followed by a space and
        // the transliterated middle name when a middle name exists.
        nameField.valueFlow.value =
            "${transliterationHelper.toEnglish(personData.firstName.orEmpty())}${
                if (personData.middleName.isNullOrEmpty()) {
                    ""
                } else {
                    " " + transliterationHelper.toEnglish(
                        personData.middleName.orEmpty()
                    )
                }
            }"
        surnameField.valueFlow.value = transliterationHelper.toEnglish(personData.lastName.orEmpty())

        // Uses the person's first document of type FRGN_PASS, or a new empty one of that type when
        // none exists or the list is null, and turns it into a FrgnPassport together with the
        // person data.
        val document = personData.documentList?.find { it.type in listOf(DocumentType.FRGN_PASS) }
            ?: Document(type = DocumentType.FRGN_PASS)

        return document.toFrgnPassport(personData)
    }

    override fun showError(error: NetworkError) {
        showNetworkErrorDialog(error = error)
    }

    /**
     * Отправка данных формы в обработку
     */
    fun submitForm() {
        // Splits the field on spaces: "12 3456789" gives series "12" and number "3456789". A value
        // without a space leaves the number empty, and any text after a second space is dropped.
        // Nothing is submitted while no data has been loaded.
        val document = data.value?.copy(
            series = seriesNumberField.value.split(" ").getOrNull(0).orEmpty(),
            number = seriesNumberField.value.split(" ").getOrNull(1).orEmpty(),
            latinFirstName = nameField.value,
            latinLastName = surnameField.value,
            issueDate = dulIssueDateField.value,
            issuedBy = dulIssuedByField.value,
            expiryDate = expiryDateField.value
        )

        document?.let {
            // A null or empty id means the passport is not yet stored, so it is added. Otherwise
            // the existing record is edited.
            if (it.id.isNullOrEmpty()) insertPassport(it)
            else updatePassport(it)
        }
    }

    /**
     * The request runs on the IO dispatcher and the result is handled on the UI dispatcher. On
     * success the screen navigates back. If the response is neither a success nor has an error,
     * nothing is shown.
     */
    private fun insertPassport(d: FrgnPassport) {
        modelScope.launch(ioDispatcher) {
            val response = interactor.addDocument(d)

            withContext(uiDispatcher) {
                when {
                    response.isSuccess -> {
                        coordinator.navigateBack()
                    }
                    response.error != null -> {
                        this@FrgnEditingViewModel.showNetworkErrorDialog(error = response.error!!)
                    }
                }
            }
        }
    }

    /**
     * Same flow as insertPassport, but it calls editDocument for a passport that already has an
     * id.
     */
    private fun updatePassport(d: FrgnPassport) {
        modelScope.launch(ioDispatcher) {
            val response = interactor.editDocument(d)

            withContext(uiDispatcher) {
                when {
                    response.isSuccess -> {
                        coordinator.navigateBack()
                    }
                    response.error != null -> {
                        this@FrgnEditingViewModel.showNetworkErrorDialog(error = response.error!!)
                    }
                }
            }
        }
    }

    /**
     * Puts the six form fields under the validation controller, which shows their validation
     * errors.
     */
    private fun refreshValidation() {
        validationController.addField(seriesNumberField)
        validationController.addField(surnameField)
        validationController.addField(nameField)
        validationController.addField(dulIssuedByField)
        validationController.addField(dulIssueDateField)
        validationController.addField(expiryDateField)
    }

    /**
     * The scanner opens only if camera permission is granted, and it is limited to the 2007 and
     * 2014 foreign passport main pages.
     */
    fun requestCameraScan() {
        requestPermission(PermissionType.CAMERA) { isCameraAccepted ->
            if (isCameraAccepted.isGranted) {
                coordinator.openScanner(
                    scanType = ScanType.VERTICAL_DEFAULT,
                    documentTypes = listOf(ScanDocumentType.RUS_PASSPORT_GLOBAL_2007_MAIN, ScanDocumentType.RUS_PASSPORT_GLOBAL_2014_MAIN)
                )
            }
        }
    }

    /**
     * Hides the loading indicator first. A successful scan fills the form and shows a
     * check-the-data message, even when the response carries no data. The scanner's own error code
     * shows an unrecognised-document dialog. Any other failure passes the error to the shared
     * handler and shows an unknown-error dialog.
     */
    fun onScanResult(response: NetworkResult<ScanResponse>) {
        hideLoading()
        if (response.isSuccess) {
            response.data?.let { fillFromScan(it) }
            showMessage(R.string.camera_scan_check)
        } else if (response.error?.errorInfo?.errorCode == ScanResponse.errorCode) {
            showDialog(DialogParams(R.string.camera_error_could_not_be_recognize_title, messageRes = R.string.camera_error_recognize_unknown_description))
        } else {
            response.error?.let { NetworkErrorHandler.handle(it) }
            showDialog(DialogParams(R.string.camera_error_could_not_be_recognize_title, messageRes = R.string.camera_scan_unknown_error))
        }
    }

    private fun fillFromScan(response: ScanResponse) {
        // Takes the first 2014 passport item and only looks for a 2007 item when no 2014 item is
        // present.
        val item = response.items
            ?.firstOrNull { item -> item.docType == ScanDocumentType.RUS_PASSPORT_GLOBAL_2014_MAIN }
            ?: response.items?.firstOrNull { item -> item.docType == ScanDocumentType.RUS_PASSPORT_GLOBAL_2007_MAIN }

        item?.run {
            // Each recognised value replaces its field only when it is non-null, so fields the
            // scan did not recognise keep what the user entered.
            getStringField("name_eng")?.let { nameField.valueFlow.value = it }
            getStringField("surname_eng")?.let { surnameField.valueFlow.value = it }
            "${getStringField("series")?.let { "$it " } ?: ""}${getStringField("number") ?: ""}"
                .takeIf(String::isNotEmpty)
                ?.let { seriesNumberField.valueFlow.value = it }
            getStringField("date_of_expiry")?.let { expiryDateField.valueFlow.value = it }
            getStringField("issuing_authority")?.let { dulIssuedByField.valueFlow.value = it }
            getStringField("date_of_issue")?.let { dulIssueDateField.valueFlow.value = it }
        }
    }
}
