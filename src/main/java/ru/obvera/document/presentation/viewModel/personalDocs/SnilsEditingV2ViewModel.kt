/*
 * Backs a screen where an employee's SNILS number, full name, birth date and gender are edited and
 * sent as a profile upgrade. After reInit registers five form fields with the validation
 * controller, it starts a load whose result fills the fields' text flows, the gender and status
 * flows, and the first document that DocumentType.isDulDocument accepts. saveUpgrade later reads
 * those same text flows and the stored document, wraps them into one upgrade request and, on
 * success, hands control to the coordinator. Loading state is set before each network call and
 * cleared on every result branch, and load failures show a retryable dialog.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.formatSnils
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpdrageElements
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.compareWithCurrentDate
import ru.obvera.profile_api.validation.builder.onField
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.prefs.model.UserGender.Gender

/**
 * ViewModel для работы с экраном с редактированием СНИЛС сотрудника.
 *
 * @property documentCoordinator координатор модуля.
 * @property upgradeAccountUseCase Usecase репозитория профиля учетной записи.
 * @property getPersonalDocumentsUseCase Usecase репозитория документов учетной записи.
 * @property resourcesProvider Ресурсы разметки.
 * @property validationController контроллер валидации приложения.
 * @property validatorsBuilder Обработчики валидации полей.
 */
class SnilsEditingV2ViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val upgradeAccountUseCase: UpgradeAccountUseCase,
    private val getPersonalDocumentsUseCase: VerificationsDocumentsUseCase,
    private val resourcesProvider: Provider<Resources>,
    val validationController: ValidationController,
    validatorsBuilder: ValidatorsBuilder,
) : BaseViewModelScreen() {

    /**
     * Verification status of the SNILS, taken from snils.vrfStu on a successful load; stays null
     * until then, or when the loaded data has no SNILS.
     */
    private val _docStatus = MutableStateFlow<DocumentStatus?>(null)
    val docStatus: StateFlow<DocumentStatus?> = _docStatus.asStateFlow()

    /**
     * Series and number of the matched document, written by loadPersonalDocs through the setters;
     * null when no matching document was found.
     */
    private var documentSeries: String? = null
    private var documentNumber: String? = null

    /**
     * Document sent in the upgrade request; saveUpgrade does nothing while it is null, and a later
     * load that finds no match keeps the earlier value.
     */
    private var document: Document? = null

    /**
     * A blank value gives the mandatory error; otherwise it must fit three hyphen-joined groups of
     * three digits, a whitespace and two digits, e.g. 123-456-789 01.
     */
    val snilsField =
        FormDateField(
            modelScope = modelScope,
            key = "snils",
            validator = validatorsBuilder.onField(
                fieldName = "snils",
                mandatoryError = resourcesProvider.getString(R.string.document_snils_empty_validation_error)
            ).matchesPatterns(
                patterns = listOf("[0-9]{3}-[0-9]{3}-[0-9]{3}\\s[0-9]{2}"),
                errorText = resourcesProvider.getString(R.string.document_snils_incorrect_format_validation_error)
            ).build()
        )

    /**
     * Two alternative patterns are given: one built from the escaped character ranges plus IVX,
     * digits and the listed punctuation, the other from Latin letters with the same digits and
     * punctuation.
     */
    val surnameField = FormDateField(
        modelScope = modelScope,
        key = "surname",
        validator = validatorsBuilder.onField(
            fieldName = "surname",
            mandatoryError = resourcesProvider.getString(R.string.document_surname_empty_validation_error)
        ).matchesPatterns(
            patterns = listOf(
                "[\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.()\\s]*",
                "[A-Za-z0-9\\-`'.()\\s]*"
            ),
            errorText = resourcesProvider.getString(R.string.document_surname_incorrect_format_validation_error)
        ).build()
    )

    /**
     * Unlike the surname patterns, these require a first character that is not a comma and a last
     * character from a set without the comma, so commas may appear only inside the value: with the
     * Latin pattern, Ann, Lee fits while Ann, does not.
     */
    val nameField = FormDateField(
        modelScope = modelScope,
        key = "name",
        validator = validatorsBuilder.onField(
            fieldName = "name",
            mandatoryError = resourcesProvider.getString(R.string.document_name_empty_validation_error)
        ).matchesPatterns(
            patterns = listOf(
                "[^,][\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.,()\\s]*[\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.()\\s]",
                "[^,][A-Za-z0-9\\-`'.,()\\s]*[A-Za-z0-9\\-`'.()\\s]"
            ),
            errorText = resourcesProvider.getString(R.string.document_surname_incorrect_format_validation_error)
        ).build()
    )

    /**
     * Uses the same two alternative patterns as the surname, on top of its own mandatory error.
     */
    val patronymicField = FormDateField(
        modelScope = modelScope,
        key = "patronymic",
        validator = validatorsBuilder.onField(
            fieldName = "patronymic",
            mandatoryError = resourcesProvider.getString(R.string.document_patronymic_empty_validation_error),
        ).matchesPatterns(
            patterns = listOf(
                "[\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.()\\s]*",
                "[A-Za-z0-9\\-`'.()\\s]*"
            ),
            errorText = resourcesProvider.getString(R.string.document_surname_incorrect_format_validation_error)
        ).build()
    )

    /**
     * Besides the mandatory check, the date is compared with the current date by
     * compareWithCurrentDate, with false passed as its first argument.
     */
    val birthDateField = FormDateField(
        modelScope = modelScope,
        key = "birthDate",
        validator = validatorsBuilder.onField(
            fieldName = "birthDate",
            mandatoryError = resourcesProvider.getString(R.string.document_birth_date_empty_validation_error)
        ).compareWithCurrentDate(
            false,
            resourcesProvider.getString(R.string.military_birth_date_validation_error)
        ).build(),
    )

    /**
     * Selected gender, filled from loaded data or setGender; saveUpgrade refuses to send while it
     * is null.
     */
    private val _gender = MutableStateFlow<Gender?>(null)
    val gender: StateFlow<Gender?> = _gender.asStateFlow()

    /**
     * Registers the five form fields with the shared validationController, one addField call per
     * field.
     */
    fun initValidation() = with(validationController) {
        addField(
            field = surnameField,
        )
        addField(
            field = patronymicField,
        )
        addField(
            field = nameField,
        )
        addField(
            field = snilsField,
        )
        addField(
            field = birthDateField,
        )
    }

    /**
     * Each reinitialisation first lets the base class handle the arguments, then registers the
     * fields and starts a fresh load of personal data.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        initValidation()
        loadPersonalDocs()
    }

    /**
     * Delegates back navigation to the coordinator; also used as the close action of the load
     * error dialog.
     */
    fun goBack() = documentCoordinator.back()

    /**
     * Метод для сохранения апгрейда.
     *
     * Отправляет данные в профиль сотрудника, данные документа и удостоверения личности.
     */
    fun saveUpgrade() {
        // Nothing is sent unless a document was found during loading and a gender is set;
        // otherwise the method returns without touching the loading state or showing a message.
        document?.let { input ->
            if (_gender.value == null) {
                return
            }

            // Loading is shown only once both preconditions hold, and each result branch below
            // clears it.
            loading.value = LoadingStateImpl()

            // The single stored document is the only element of the request's document list.
            val profileElements =
                ProfileUpdrageElements(
                    elements = listOf(
                        input,
                    )
                )

            // Values are read from the text flows as they are at this moment, so the request
            // carries whatever the user typed or the load wrote; the non-null gender assertion
            // relies on the check above.
            val request = ProfileUpgradeRequest(
                snils = snilsField.textFlow.value,
                lastName = surnameField.textFlow.value,
                firstName = nameField.textFlow.value,
                middleName = patronymicField.textFlow.value,
                gender = _gender.value!!,
                birthDate = birthDateField.textFlow.value,
                documents = profileElements,
            )

            document?.let {
                modelScope.launch {
                    val result = upgradeAccountUseCase.upgrade(request)
                    // A failed upgrade clears loading and shows the SNILS save error message while
                    // the screen stays open.
                    if (result.exceptionOrNull() != null) {
                        loading.value = null
                        this@SnilsEditingV2ViewModel.showMessage(
                            resourcesProvider.getString(R.string.snils_save_error),
                            MessageType.ERROR,
                        )
                    }
                    // On success loading is cleared and the coordinator's onDocumentSaved is
                    // called.
                    if (result.isSuccess) {
                        loading.value = null
                        documentCoordinator.onDocumentSaved()
                    }
                }
            }
        }
    }

    /**
     * Загрузка персональных данных пользователя.
     *
     * Получает данные документа, удостоверения личности, если имеются.
     */
    private fun loadPersonalDocs() {
        modelScope.launch {
            // Loading is set inside the coroutine before the request, so each retry from the error
            // dialog shows it again.
            loading.value = UiLoadingState()
            val result = getPersonalDocumentsUseCase.getPersonalData()
            // A failed request and a successful one with null data both end in the same error
            // dialog.
            if (result.exceptionOrNull() != null) {
                loading.value = null
                showLoadError()
            }

            if (result.isSuccess) {
                val personalDocuments = result.getOrNull()
                if (personalDocuments != null) {
                    loading.value = null
                    // Null strings from the server become empty text rather than staying null in
                    // the fields.
                    birthDateField.textFlow.value = personalDocuments.birthDate ?: ""

                    // formatSnils receives the same snils object that also supplies the
                    // verification status below.
                    snilsField.textFlow.value = formatSnils(personalDocuments.snils)

                    surnameField.textFlow.value = personalDocuments.lastName ?: ""
                    nameField.textFlow.value = personalDocuments.firstName ?: ""
                    patronymicField.textFlow.value = personalDocuments.middleName ?: ""
                    _gender.value = personalDocuments.gender
                    _docStatus.value = personalDocuments.snils?.vrfStu
                    // Only the first document whose type DocumentType.isDulDocument accepts is
                    // used; series and number are reset to null when none matches, while document
                    // keeps its previous value.
                    val docData = personalDocuments.documentList?.firstOrNull { DocumentType.isDulDocument(it.type) }
                    setDocumentSeries(docData?.series)
                    setDocumentNumber(docData?.number)
                    docData?.let {
                        document = it
                    }
                } else {
                    loading.value = null
                    showLoadError()
                }
            }
        }
    }

    /**
     * Stores the series; loadPersonalDocs calls it with the matched document's value or null.
     */
    fun setDocumentSeries(series: String?) {
        this.documentSeries = series
    }

    fun setDocumentNumber(number: String?) {
        this.documentNumber = number
    }

    /**
     * Sets the gender read by saveUpgrade; a non-null value here lets the save proceed.
     */
    fun setGender(gender: Gender) {
        _gender.value = gender
    }

    /**
     * Открывает страницу ифнсформации об отделениях.
     */
    fun openFindOfficeSite() {
        // Opens an external page through the coordinator rather than inside this screen.
        documentCoordinator.openUrl(
            url = "https://es.pfrf.ru/findOffice/"
        )
    }

    /**
     * Passes the text straight to DateFormatter.format; keeps no state of its own.
     */
    fun formatDate(text: String) = DateFormatter.format(text)

    fun openCfm() {
        // Opens the cfm destination through the coordinator, tagging the call with the fixed
        // source value cfm.
        documentCoordinator.openCfm(
            source = "cfm"
        )
    }

    /**
     * Отображает диалог с ошибкой загрузки.
     */
    private fun showLoadError() {
        // The dialog is not cancelable, so the user must pick an action: close goes back via
        // goBack, and try again reruns loadPersonalDocs, which sets the loading state again.
        showErrorDialog(
            description = R.string.default_load_error_body,
            toolbarText = R.string.snils_title,
            isCancelable = false,
            onCloseCallback = { goBack() },
            onTryAgainCallback = { loadPersonalDocs() },
            coordinator = documentCoordinator,
        )
    }

    companion object
}
