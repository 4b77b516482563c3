/*
 * Base view model for a form widget that adds or edits an identity document together with the
 * user's personal data (gender, birth date and place). Its form fields are built as properties in
 * declaration order, each with its own validator. reInit fills them from the shared
 * identityContract, stores the save actions in that contract and registers the fields with its
 * validation controller. A save runs savePersonalData on the IO dispatcher and reports the result
 * on the UI dispatcher. Camera scanning goes through scanDocument and onScanResult, and subclasses
 * supply the concrete document type, its validator and the document to save.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showAlert
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.document.R
import ru.obvera.document.domain.IdentityContract
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.viewModel.toDotDate
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.IdentityDocument
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.validation.builder.dateFutureValidator
import ru.obvera.profile_api.validation.builder.dateRangeValidator
import ru.obvera.profile_api.validation.builder.withRegex
import ru.obvera.profile_api.validation.builder.withSeparators
import ru.obvera.profile_api.validation.builder.withTextPatterns
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.registerFields
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.scanner_api.data.model.ScanType
import ru.obvera.uicomponents.data.DateEditData

/**
 * Базовый класс для виджетов добавления/редактирования удостоверения личности
 */
abstract class IdentityWidgetViewModel<T: IdentityDocument>(
    val profilePrefs: ProfilePrefs,
    val documentCoordinator: DocumentCoordinator,
    val documentRepository: DocumentRepository,
    val resourcesProvider: Provider<Resources>,
    private val imageScanController: ImageScanController,
    val identityContract: IdentityContract,
    val validatorsBuilder: ValidatorsBuilder,
    val cameraStorage: CameraStorage,
) : BaseViewModelWidget() {

    /**
     * Инпут пола
     */
    val genderInput = GenderField(modelScope, ::showGenderDialog)

    /**
     * Mandatory-field error built by putting the birth-date field name into a shared template; it
     * is inserted at index 0 of the birth-date validator list, so it is checked before the
     * future-date rule, and it is switched on by showBirthDateError.
     */
    private val birthDateError = FieldError(
        String.format(
            resourcesProvider.get().getString(R.string.mandatory_field_error_f),
            resourcesProvider.get().getString(R.string.mandatory_field_birth_date)
        )
    )
    /**
     * Same mandatory-field error for the birth place, put first in that field's validator list and
     * switched on by onFocusChangeListener.
     */
    private val birthPlaceError = FieldError(
        String.format(
            resourcesProvider.get().getString(R.string.mandatory_field_error_f),
            resourcesProvider.get().getString(R.string.mandatory_field_birthplace)
        )
    )
    /**
     * Declared before birthDateInput because property initializers run top to bottom and
     * DateEditData needs this listener; cancelling the date picker marks the birth date as a
     * missing mandatory value.
     */
    private var onCancelListener = DialogInterface.OnCancelListener {
        showBirthDateError()
    }

    /**
     * Обработчик смены фокуса поля места рождения
     */
    var onFocusChangeListener =
        View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            birthPlaceError.isActive = birthPlaceError.isActive || !hasFocus
            // The error flag latches: focusing in gives false || false = false, leaving gives
            // true, and any later focus-in keeps true, so the error stays armed after the user has
            // once left the field; refresh redraws the field's validation state.
            birthPlaceInput.refresh()
        }
        /**
         * Only this class can swap the listener, so the view always receives the latched-error
         * behaviour.
         */
        private set

    /**
     * Инпут даты рождения
     */
    val birthDateInput = FormDateField(
        modelScope,
        "birthDate",
        validator = buildBirthDateValidator()
            .build()
            .apply { add(0, birthDateError) },
        data = DateEditData(onCancelListener = onCancelListener)
    )

    /**
     * Инпут места рождения
     */
    val birthPlaceInput = FormTextField(
        modelScope,
        "birthPlace",
        validator = validatorsBuilder.copy(
            maxLength = 255,
            lengthErrorMessage = resourcesProvider.get().getString(R.string.birth_place_length_error),
            fieldName = "birthPlace"
        ).withRegex(
            regexps = listOf("[^<>&]*"),
            errorMessage = resourcesProvider.get().getString(R.string.add_identity_birth_place_validation_error_symbols),
        ).withWordLength(resourcesProvider.get().getString(R.string.word_length_error))
            .build()
            .apply { add(0, birthPlaceError) }
    )

    /**
     * Инпут даты выдачи документа
     */
    val issueDateInput = FormDateField(
        modelScope,
        "dulIssueDate",
        validator = buildIssueDateValidator().build()
    )

    /**
     * Инпут органа, выдавшего документ
     */
    val issuedByInput = FormTextField(
        modelScope,
        "dulIssuedBy",
        validator = getDocumentValidator().required(
            resourcesProvider.get().getString(R.string.documents_not_required)
        ).build()
    )

    /**
     * Инпут даты окончания срока действия
     */
    val expiryDateInput = FormDateField(
        modelScope,
        "expiryDate",
        validator = validatorsBuilder.copy(fieldName = "expiryDate")
            .dateFutureValidator(true, resourcesProvider.get().getString(R.string.expiry_date_error))
            .build()
    )

    /**
     * Инпут имени
     */
    val nameInput = FormTextField(
        modelScope,
        "name",
        validator = validatorsBuilder.copy(
            maxLength = MAX_NAME_LENGTH,
            lengthErrorMessage = resourcesProvider.get().getString(R.string.name_length_error),
            fieldName = "name"
        ).withTextPatterns(
            patterns = listOf(CYRRILIC_AND_LATIN, LATIN),
            patternError = resourcesProvider.get().getString(R.string.add_identity_name_validation_error),
        ).withSeparators(
            separators = setOf(","),
            separatorError = resourcesProvider.get().getString(R.string.add_identity_name_validation_error)
        ).build()
    )

    /**
     * Инпут фамилии
     */
    val surnameInput = FormTextField(
        modelScope,
        "surname",
        validator = validatorsBuilder.copy(
            maxLength = MAX_NAME_LENGTH,
            lengthErrorMessage = resourcesProvider.get().getString(R.string.surname_length_error),
            fieldName = "surname"
        ).withTextPatterns(
            patterns = listOf(CYRRILIC_AND_LATIN, LATIN),
            patternError = resourcesProvider.get().getString(R.string.add_identity_name_validation_error),
        ).build()
    )

    /**
     * Stored in identityContract by reInit, so the caller only passes SNILS, citizenship code and
     * callbacks; it is open so a subclass can replace the whole flow.
     */
    open val changeIdentityAction: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit =
        { snils: String, citizenshipCode: String, onSuccess: () -> Unit, onError: (NetworkError) -> Unit ->
            modelScope.launch(ioDispatcher) {
                // The network call runs on ioDispatcher inside modelScope, so it is tied to this
                // view model's scope.
                val response = changeIdentity(snils, citizenshipCode)
                withContext(uiDispatcher) {
                    // Callbacks run on uiDispatcher; a failed result whose error is null calls
                    // neither onSuccess nor onError.
                    if (response.isSuccess) onSuccess() else response.error?.let { onError(it) }
                }
            }
        }

    /**
     * Same dispatch pattern as changeIdentityAction, but it calls upgradeIdentity and is placed in
     * the contract's upgradeIdentity slot.
     */
    open val upgradeIdentityAction: (String, String, () -> Unit, (NetworkError) -> Unit) -> Unit =
        { snils: String, citizenshipCode: String, onSuccess: () -> Unit, onError: (NetworkError) -> Unit ->
            modelScope.launch(ioDispatcher) {
                val response = upgradeIdentity(snils, citizenshipCode)
                withContext(uiDispatcher) {
                    if (response.isSuccess) onSuccess() else response.error?.let { onError(it) }
                }
            }
        }

    /**
     * Абстрактный метод получения документа нужного типа из документа и персональных данных
     */
    abstract fun createDocument(document: Document, personalResponse: PersonalResponse): T?

    /**
     * Абстрактный метод получения валидатора документа
     */
    abstract fun getDocumentValidator(): ValidatorsBuilder

    /**
     * Абстрактный метод получения текущего документа
     */
    abstract fun getCurrentDocument(): Document

    /**
     * Построение валидатора даты выдачи документа
     */
    open fun buildIssueDateValidator() = validatorsBuilder
        .copy(fieldName = "dulIssueDate")
        .dateFutureValidator(false, resourcesProvider.get().getString(R.string.dul_issue_date_error))
        .dateRangeValidator(
            bound = { birthDateInput.value },
            notEarlier = true,
            errorMessage = resourcesProvider.get().getString(R.string.dul_issue_date_error)
        )

    /**
     * Построение валидатора даты рождения
     */
    open fun buildBirthDateValidator() = validatorsBuilder.copy(fieldName = "birthDate")
        .dateFutureValidator(
            isFuture = false,
            errorMessage = resourcesProvider.get().getString(R.string.dul_birthday_error),
        )

    /**
     * Invoked from the date picker's cancel listener; it turns on the mandatory error and redraws
     * the birth-date field so the message shows at once.
     */
    private fun showBirthDateError() {
        birthDateError.isActive = true
        birthDateInput.refresh()
    }

    /**
     * Maps scanned gender text to a Gender: only the input is lower-cased, then it is searched for
     * either male resource string, and any text containing neither, including an empty one, gives
     * F.
     */
    protected fun parseGender(value: String): Gender {
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        val gen = value.lowercase(Locale.ROOT)
        return if (!gen.contains(resourcesProvider.get().getString(R.string.document_scan_gender_male)) &&
            !gen.contains(resourcesProvider.get().getString((R.string.document_scan_gender_male_eng)))
        ) Gender.F else Gender.M
    }

    /**
     * Display string built from the contract's current document, for example series "45 01" and
     * number " 123456 " give "45 01 123456".
     */
    val seriesAndNumber: String
        get() {
            val document = identityContract.document.value
            // A blank series yields no prefix; a non-blank one is kept untrimmed and followed by
            // one space.
            val strSeries = document?.series?.let { series ->
                if (series.trim().isEmpty()) "" else "${series} "
            } ?: ""
            // A missing document or number gives an empty part, so a null document yields "".
            val strNumber = identityContract.document.value?.number?.trim() ?: ""
            return "${strSeries}${strNumber}"
        }

    /**
     * Runs on every (re)initialisation: first-start personal data, then document fields, then save
     * actions and validator registration.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Personal data is copied only on the first start, so later reInit calls do not overwrite
        // gender, birth date or birth place typed by the user.
        if (args.getBoolean("isFirstStart")) {
            identityContract.personalResponse?.let {
                // DocumentMapper turns the raw personal response into a model whose gender,
                // birthDate and birthPlace may each be null.
                DocumentMapper.toPersonal(it)
            }?.apply {
                // Each value is set only when present, so a missing one keeps the field's current
                // content.
                gender?.let { genderInput.state.value = it }
                birthDate?.let { birthDateInput.textFlow.value = it }
                birthPlace?.let { birthPlaceInput.textFlow.value = it }
            }
        }
        // Unlike the block above, this runs on every reInit whenever both the document and the
        // personal response exist, and the subclass may return null to skip filling.
        identityContract.document.value?.let { document ->
            identityContract.personalResponse?.let { personalResponse ->
                createDocument(document, personalResponse)?.apply {
                    fillFromDocument(this)
                }
            }
        }
        // Reassigned each time so the contract always calls the lambdas of this instance.
        identityContract.changeIdentity = changeIdentityAction
        identityContract.upgradeIdentity = upgradeIdentityAction
        // Called last, after the fields hold their values.
        updateValidators()
    }

    /**
     * Registers the shared form fields with the contract's validation controller; expiryDateInput
     * is not in this list.
     */
    open fun updateValidators() {
        // Nothing is registered until a document type has been chosen in the contract.
        if (identityContract.documentType.value != null) {
            identityContract.validationController.registerFields(
                listOf(
                    nameInput,
                    surnameInput,
                    genderInput,
                    birthDateInput,
                    birthPlaceInput,
                    issuedByInput,
                    issueDateInput
                )
            )
        }
    }

    /**
     * Null document values become empty strings, so fields from a previous document are cleared
     * rather than left as they were.
     */
    open fun fillFromDocument(document: T) {
        surnameInput.textFlow.value = document.lastName ?: ""
        nameInput.textFlow.value = document.firstName ?: ""
        issueDateInput.textFlow.value = document.issueDate ?: ""
        issuedByInput.textFlow.value = document.issuedBy ?: ""
    }

    /**
     * Clears the patronymic shared through the contract after the base cleanup, so the next widget
     * starts with an empty, unchecked patronymic.
     */
    override fun onDestroy() {
        super.onDestroy()

        identityContract.patronymic.valueFlow.value = ""
        identityContract.patronymic.checked().set(false)
    }

    /**
     * Opens a single-choice bottom sheet for gender and writes the picked value back into
     * genderInput.
     */
    private fun showGenderDialog() {
        // mapOf keeps insertion order, so the shown labels, and the indexes the sheet returns,
        // follow M then F.
        val map = mapOf(
            Gender.M to resourcesProvider.get()
                .getString(R.string.documents_male),
            Gender.F to resourcesProvider.get()
                .getString(R.string.documents_female)
        )
        // selectedItem is the label of the current gender, or null when no gender is set yet.
        BottomSheetManager.showSingleChoice(
            this,
            title = R.string.documents_gender,
            items = map.map { it.value },
            selectedItem = map[genderInput.state.value],
        ) {
            if (it in 0..map.size) {
                // The returned index is mapped back through the same ordered entries, so 0 gives
                // Gender.M and 1 gives Gender.F.
                genderInput.state.value = map.entries.toList()[it].key
            }
        }
    }

    /**
     * Сборка документа из текущего документа контракта и значений полей формы
     */
    protected fun collectDocument(): Document = identityContract.document.value
            ?.copy(
                type = (identityContract.documentType.value
                    ?: DocumentType.RF_PASSPORT),
                issueDate = issueDateInput.value.toDotDate(),
                issueId = null,
                issuedBy = issuedByInput.value.toDotDate(),
                lastName = surnameInput.value.toDotDate(),
                firstName = nameInput.value.toDotDate()
            ) ?: Document(type = DocumentType.RF_PASSPORT)

    /**
     * Sends every form value and the subclass's current document in one savePersonalData call; the
     * document goes with firstName and lastName set to null, while surname and name are passed as
     * separate arguments.
     */
    protected open suspend fun changeIdentity(
        snils: String,
        citizenship: String
    ): NetworkResult<Unit> =
        documentRepository.savePersonalData(
            userId = profilePrefs.userId,
            snils,
            surnameInput.value,
            nameInput.value,
            identityContract.patronymic.value,
            genderInput.state.value,
            birthDateInput.value,
            birthPlaceInput.value,
            citizenship,
            getCurrentDocument().copy(firstName = null, lastName = null)
        )

    /**
     * Builds exactly the same request as changeIdentity; it is a separate open member so a
     * subclass can change only the upgrade path.
     */
    protected open suspend fun upgradeIdentity(
        snils: String,
        citizenship: String
    ): NetworkResult<Unit> =
        documentRepository.savePersonalData(
            userId = profilePrefs.userId,
            snils,
            surnameInput.value,
            nameInput.value,
            identityContract.patronymic.value,
            genderInput.state.value,
            birthDateInput.value,
            birthPlaceInput.value,
            citizenship,
            getCurrentDocument().copy(firstName = null, lastName = null)
        )

    /**
     * Opens the vertical scanner for the given document types only after camera permission is
     * granted; a denial does nothing, and the result arrives through onScanResult.
     */
    fun scanDocument(typeList: List<ScanDocumentType>) {
        requestPermission(PermissionType.CAMERA) { isCameraAccepted ->
            if (isCameraAccepted.isGranted) {
                documentCoordinator.openScanner(
                    ScanType.VERTICAL_DEFAULT,
                    typeList
                )
            }
        }
    }

    /**
     * Handles the scanner result: the scan controller is released and the loading indicator hidden
     * before any branch, so both happen on success and failure.
     */
    fun onScanResult(response: NetworkResult<ScanResponse>) {
        imageScanController.release()
        LoadingIndicator.hide(this)
        if (response.isSuccess) {
            // Subclasses read the recognised values in onScanResponse; the check message below is
            // still shown when the data is null.
            response.data?.run {
                onScanResponse(this)
            }
            showMessage(R.string.camera_scan_check)
        } else {
            // The scanner's own recognition error code gets the dedicated recognition dialog; any
            // other failure goes to the generic network handler and then a generic alert.
            if (response.error?.errorInfo?.errorCode == ScanResponse.errorCode) {
                showCameraRecognizeError()
            } else {
                response.error?.let {
                    NetworkErrorHandler.handle(it)
                }
                showAlert(
                    DialogParams(
                        titleRes = R.string.camera_error_could_not_be_recognize_title,
                        messageRes = R.string.camera_scan_unknown_error,
                    )
                )
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to copy scanned values into their fields.
     */
    open fun onScanResponse(scanResponse: ScanResponse) {
    }

    /**
     * Open so a subclass can show its own dialog when the document could not be recognised.
     */
    open fun showCameraRecognizeError() {
        showAlert(
            DialogParams(
                titleRes = R.string.camera_error_could_not_be_recognize_title,
                messageRes = R.string.camera_error_recognize_unknown_description
            )
        )
    }

    companion object {
        /**
         * Used as maxLength for both name and surname, each with its own length error message.
         */
        private const val MAX_NAME_LENGTH = 60
        /**
         * Both this pattern and LATIN are passed to withTextPatterns for name and surname.
         */
        private const val CYRRILIC_AND_LATIN = "[\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.()\\s]*"
        /**
         * Allows Latin letters, digits, hyphen, backtick, apostrophe, dot, parentheses and
         * whitespace, with any length including zero.
         */
        private const val LATIN = "[A-Za-z0-9\\-`'.()\\s]*"
    }
}
