/*
 * Form view model behind editing a series-and-number certificate record (split two-part series,
 * number, issuing body, act number, issue date and act date) and saving it through the document
 * repository. reInit reads the navigation arguments and then restoreFromBundle, which either loads
 * the stored document by id on the IO dispatcher or starts from an empty Document; in both cases
 * fillFields copies its values into the form fields and registers them with the validation
 * controller. saveDocument checks the controller, builds a Document from the current field values
 * over the loaded one, and creates or updates it by whether it has an id. After success,
 * forwardDocument waits and then either opens the saved document or returns to the screen recorded
 * in navigationBackLocation. documentFlow, navigationBackLocation and navigationReplace are the
 * state shared by these steps, so fillFields has to run before buildDocument can keep the loaded
 * document's other properties.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.flow.refresh
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DataDocumentItem
import ru.obvera.document_api.domain.DocumentNavigationLocation
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.addRegex
import ru.obvera.profile_api.validation.builder.checkWordLength
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.isCurrentDate
import ru.obvera.profile_api.validation.builder.isEarlyThan
import ru.obvera.profile_api.validation.builder.isRequired
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.data.DateEditData
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 *  Базовый ViewModel для экранов редактирования свидетельств о браке и разводе
 */
abstract class CertificateEditingViewModel(
    val profilePrefs: ProfilePrefs,
    val documentCoordinator: DocumentCoordinator,
    val documentRepository: DocumentRepository,
    val documentInteractor: DocumentInteractor,
    val validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    private val validatorsBuilder: ValidatorsBuilder
) : BaseViewModelScreen() {

    /** Информация о месте откуда пришли редактировать документ */
    private var navigationBackLocation: DocumentNavigationLocation? = null

    /** Признак необходимости замены экранов при сохранении */
    private var navigationReplace: Boolean? = null

    /** Тип документа */
    abstract val documentType: DocumentType

    /** Модель документа */
    val documentFlow = MutableStateFlow<Document?>(null)

    /** Первый разряд серии свидетельства */
    val seriesFirstField = FormTextField(
        modelScope = modelScope,
        key = FIELD_SERIES_FIRST,
        validator = validatorsBuilder
            .configure(
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.cert_first_series_validation_error),
                helperText = resourcesProvider.get().getString(DocumentResources.StringResources.cert_first_series_validation_error),
                fieldName = FIELD_SERIES_FIRST
            )
            .addRegex(
                listOf(CERTIFICATE_SERIES_FIRST_REGEX),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_first_series_validation_error)
            )
            .isRequired(resourcesProvider.get().getString(DocumentResources.StringResources.cert_first_series_validation_error))
            .build()
    )

    /** Второй разряд серии свидетельства */
    val seriesSecondField = FormTextField(
        modelScope = modelScope,
        key = FIELD_SERIES_SECOND,
        validator = validatorsBuilder
            .configure(
                errorMessage = resourcesProvider.get().getString(DocumentResources.StringResources.cert_second_series_validation_helper),
                helperText = resourcesProvider.get().getString(DocumentResources.StringResources.cert_second_series_validation_helper),
                fieldName = FIELD_SERIES_SECOND
            )
            .addRegex(
                listOf(CERTIFICATE_SERIES_SECOND_REGEX),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_second_series_validation_helper)
            )
            .isRequired(resourcesProvider.get().getString(DocumentResources.StringResources.cert_second_series_validation_helper))
            .build()
    )

    /** Номер свидетельства */
    val numberField = FormTextField(
        modelScope = modelScope,
        key = FIELD_NUMBER,
        validator = validatorsBuilder
            .configure(
                maxLength = DOCUMENT_NUMBER_MAX_LENGTH,
                maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.cert_number_format_error),
                fieldName = FIELD_NUMBER
            )
            .addRegex(
                listOf(VALUE_ONLY_NUMBERS),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_number_format_error)
            )
            .build()
    )

    /** Кем выдан */
    val issuedByField = FormTextField(
        modelScope = modelScope,
        key = FIELD_ISSUED_BY,
        validator = validatorsBuilder
            .configure(
                maxLength = IDENTITY_DOCUMENT_ISSUED_BY_MAX_LENGTH,
                maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.cert_issued_by_length_error),
                fieldName = "issuedBy"
            )
            .addRegex(
                listOf(CERT_ISSUED_BY_REGEX),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_issued_by_error)
            )
            .addRegex(
                listOf(DOUBLE_SPACE_REGEX),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_issued_by_length_error)
            )
            .checkWordLength(resourcesProvider.get().getString(DocumentResources.StringResources.word_length_error))
            .build()
    )

    /** Номер акта */
    val actNoField = FormTextField(
        modelScope = modelScope,
        key = FIELD_ACT_NO,
        validator = validatorsBuilder
            .configure(
                maxLength = DOCUMENT_ACT_MAX_LENGTH,
                maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.cert_act_number_length_error),
                fieldName = FIELD_ACT_NO
            )
            .addRegex(
                listOf(CERT_ACT_NO_REGEX_1, CERT_ACT_NO_REGEX_2, CERT_ACT_NO_REGEX_3),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_act_number_error)
            )
            .addRegex(
                listOf(CERT_ACT_NO_REGEX_4),
                resourcesProvider.get().getString(DocumentResources.StringResources.cert_act_number_dash_error)
            )
            .build()
    )

    /** Дата выдачи */
    val issueDateField = FormDateField(
        modelScope = modelScope,
        key = FIELD_ISSUE_DATE,
        validator = validatorsBuilder
            .configure(
                maxLength = DOCUMENT_ACT_MAX_LENGTH,
                maxLengthError = resourcesProvider.get().getString(DocumentResources.StringResources.cert_act_number_length_error),
                fieldName = FIELD_ISSUE_DATE
            )
            .isCurrentDate(
                false,
                resourcesProvider.get().getString(DocumentResources.StringResources.date_incorrect_error)
            )
            .isEarlyThan(
                { actDateValue },
                true,
                resourcesProvider.get().getString(DocumentResources.StringResources.certificate_issue_date_error)
            )
            .build(),
        data = DateEditData(isShowFutureDates = true)
    )

    /** Дата регистрации акта */
    val actDateField = FormDateField(
        modelScope = modelScope,
        key = FIELD_ACT_DATE,
        validator = validatorsBuilder
            .configure(fieldName = FIELD_ACT_DATE)
            .isCurrentDate(
                false,
                resourcesProvider.get().getString(DocumentResources.StringResources.date_incorrect_error)
            )
            .isEarlyThan(
                { issueDateValue },
                false,
                resourcesProvider.get().getString(DocumentResources.StringResources.certificate_act_date_error)
            )
            .build(),
        data = DateEditData(isShowFutureDates = true)
    )

    /** Обработчик ввода текста в поля дат: обновляет значения обеих дат */
    val dateTextWatcher = object : SimpleTextWatcher() {
        // Both date flows are refreshed on any date edit because each date's validator reads the
        // other date through isEarlyThan: the issue date is checked against actDateValue and the
        // act date against issueDateValue. Editing one date can therefore change whether the other
        // one is valid.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            issueDateField.textFlow.refresh()
            actDateField.textFlow.refresh()
        }
    }

    /** Дата выдачи документа */
    private val issueDateValue: String
        get() = issueDateField.value

    /** Дата регистрации акта о заключении/расторжении брака */
    private val actDateValue: String
        get() = actDateField.value

    /**
     * Переинициализация после смерти экрана
     * @param args аргументы
     */
    override fun reInit(args: Bundle) {
        // Arguments are read after the base reInit and before restoreFromBundle, so routing state
        // is already set when the document load finishes.
        super.reInit(args)
        navigationBackLocation = args.getParcelable("navigationBackKey")
        // getBoolean returns false when the key is absent, so after reInit navigationReplace is
        // false rather than null unless the argument was passed as true.
        navigationReplace = args.getBoolean("navigationReplaceKey")
        restoreFromBundle(args)
    }

    /**
     * подключить валидацию
     */
    open fun attachValidation() =
        with(validationController) {
            // The controller is reset before the seven fields are added because fillFields calls
            // this on every load. saveDocument later reads the controller's isValid to decide
            // whether to save at all.
            reset()
            addField(seriesFirstField)
            addField(seriesSecondField)
            addField(numberField)
            addField(actNoField)
            addField(issuedByField)
            addField(issueDateField)
            addField(actDateField)
        }

    /**
     * Заполнение полей данных
     * @param document сущность документа
     */
    open fun fillFields(document: Document) {
        // The document is stored first so buildDocument can copy it later. The copy keeps its id,
        // type and any properties that have no form field.
        documentFlow.value = document
        // A null series leaves both series fields with whatever text they already held. Otherwise
        // splitSeries fills them only when the value has exactly one dash.
        document.series?.let { splitSeries(it) }
        // Null values from the document become empty strings, so the fields never hold null text.
        numberField.textFlow.value = document.number ?: ""
        actNoField.textFlow.value = document.actNo ?: ""
        issuedByField.textFlow.value = document.issuedBy ?: ""
        issueDateField.textFlow.value = document.issueDate ?: ""
        actDateField.textFlow.value = document.recordDate ?: ""
        // Validation is attached only after every field has its loaded value.
        attachValidation()
    }

    /**
     * Сохранение документа
     */
    fun saveDocument() {
        // An invalid form returns silently here, with no loading indicator and no request.
        if (!validationController.isValid.value) return
        val document = buildDocument()
        showLoading()
        // The choice between create and update depends only on whether the document built from
        // documentFlow already carries an id. The document forwarded on success is the one built
        // here, before the request, so for a new document its id is still null.
        if (document.id == null) {
            saveNewDocument { forwardDocument(document) }
        } else {
            saveExistingDocument(document) { forwardDocument(document) }
        }
    }

    /**
     * Сохранить новый документ
     * @param action действие при успешном ответе
     */
    private fun saveNewDocument(action: () -> Unit) {
        showLoading()
        // buildDocument is called again inside the coroutine, so the request carries the field
        // values at that moment. The result is handled back on the UI dispatcher, where loading is
        // hidden before either outcome.
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.saveDocument(
                uid = profilePrefs.uid,
                type = documentType,
                document = buildDocument()
            )
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    action()
                } else {
                    // On failure the same error goes to both handlers in turn; a failed result
                    // with a null error produces no handling and no action.
                    result.error?.let { handleNetworkError(it) }
                    result.error?.let { handleError(it) }
                }
            }
        }
    }

    /**
     * Сохранить существующий документ
     * @param documentNotNull заполненный объект документа
     * @param action действие при успешном ответе
     */
    private fun saveExistingDocument(documentNotNull: Document, action: () -> Unit) {
        showLoading()
        modelScope.launch(ioDispatcher) {
            // The String cast depends on saveDocument calling this only for a document whose id is
            // non-null.
            val result = documentRepository.updateDocument(
                uid = profilePrefs.uid,
                type = documentType,
                id = documentNotNull.id as String,
                document = buildDocument()
            )
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    action()
                } else {
                    result.error?.let { handleNetworkError(it) }
                    result.error?.let { handleError(it) }
                }
            }
        }
    }

    /**
     * Открыть документ
     * @param dataDocumentItem данные документа
     */
    private fun openDocument(dataDocumentItem: DataDocumentItem) {
        documentCoordinator.openDocument(dataDocumentItem)
    }

    /**
     * Вернуться к документу откуда пришли
     */
    open fun navigateBack() {
        // Only a null location falls back to the coordinator's plain back navigation. Replacement
        // is requested only when navigationReplace is exactly true, and any other location value
        // does nothing.
        when (navigationBackLocation) {
            null -> {
                documentCoordinator.navigateBack()
            }
            DocumentNavigationLocation.PREVIOUS_MARRIAGES -> {
                documentCoordinator.navigateToPreviousMarriagesSection(navigationReplace == true)
            }
            DocumentNavigationLocation.FAMILY -> {
                documentCoordinator.navigateToFamilySection(navigationReplace == true)
            }
            else -> {
            }
        }
    }

    /**
     * Передача сохраненного документа
     * @param document сохраненный документ
     */
    private fun forwardDocument(document: Document) {
        // Routing waits DELAY_DURATION_MILLISECONDS on the UI dispatcher. It runs in modelScope,
        // so clearing the view model cancels it.
        modelScope.launch(uiDispatcher) {
            // The wait uses DELAY_DURATION_MILLISECONDS, one second, before the routing decision
            // is made.
            delay(DELAY_DURATION_MILLISECONDS)
            routeDocument(document)
        }
    }

    /**
     * Переход на дальнейший обработчик
     * @param document сохраненный документ
     */
    private fun routeDocument(document: Document) {
        // The type comes from the built document, which is either the loaded document's type or
        // documentType when nothing was loaded.
        val metadata = DataDocumentItem(id = document.id, type = document.type)
        // Only the two listed certificate types can open the saved document, and only when
        // navigationReplace is true. Every other combination goes through navigateBack and its
        // location rules.
        when (document.type) {
            DocumentType.MARRIED_CERT, DocumentType.DIVORCE_CERT -> {
                if (navigationReplace == true) {
                    openDocument(metadata)
                } else {
                    navigateBack()
                }
            }
            else -> navigateBack()
        }
    }

    /**
     * Формирование документа из текущих значений полей формы
     * @return документ с данными формы
     */
    open fun buildDocument(): Document =
        documentFlow.value?.copy(
            series = combineSeries(),
            number = numberField.value,
            issueDate = issueDateField.value,
            recordDate = actDateField.value,
            actNo = actNoField.value,
            issuedBy = issuedByField.value
        ) ?: Document(type = documentType)

    /**
     * Закрыть экран
     */
    fun dismiss() {
        documentCoordinator.dismiss()
    }

    /**
     * @return Формирование серии с обеих полей из формы
     */
    private fun combineSeries(): String = "${seriesFirstField.value}-${seriesSecondField.value}"

    /**
     * Разделение серии документа на форму
     * @param value Сырое значение серии документа
     */
    private fun splitSeries(value: String) {
        // The split is the inverse of combineSeries. For example, "VII-АБ" gives "VII" and "АБ",
        // while "VIIАБ" (one part) or "I-АБ-1" (three parts) leaves both fields unchanged.
        val splinted = value.split("-")
        if (splinted.size == 2) {
            seriesFirstField.textFlow.value = splinted[0]
            seriesSecondField.textFlow.value = splinted[1]
        }
    }

    /**
     * Восстановление данных из бандла
     * @param bundle бандл
     */
    private fun restoreFromBundle(bundle: Bundle) {
        // With an id argument the document is fetched on the IO dispatcher and the form is filled
        // on the UI dispatcher. Without one the form is filled at once from an empty Document of
        // documentType. A failed fetch also falls back to an empty Document, but a successful
        // result with null data calls fillFields nowhere, so documentFlow stays null and no fields
        // are registered for validation.
        bundle
            .getString("id")
            ?.let { documentId ->
                modelScope.launch(ioDispatcher) {
                    val result = documentInteractor.getDocument(
                        type = documentType,
                        id = documentId.toString()
                    )

                    withContext(uiDispatcher) {
                        if (result.isSuccess) {
                            result.data?.let { documentData -> fillFields(documentData) }
                        } else {
                            fillFields(
                                Document(type = documentType)
                            )
                        }
                    }
                }
            }
            ?: fillFields(
                Document(type = documentType)
            )
    }

    /**
     * Field keys, length limits and regex patterns used by the form field validators declared
     * above.
     */
    companion object {

        /**
         * Pause in milliseconds between a successful save and the routing in routeDocument.
         */
        private const val DELAY_DURATION_MILLISECONDS = 1000L
        private const val FIELD_SERIES_FIRST = "seriesFirst"
        private const val FIELD_SERIES_SECOND = "seriesSecond"
        private const val FIELD_NUMBER = "number"
        /**
         * This key differs from the fieldName "issuedBy" that the issuedByField validator is
         * configured with.
         */
        private const val FIELD_ISSUED_BY = "dulIssuedBy"
        private const val FIELD_ISSUE_DATE = "issueDate"
        private const val FIELD_ACT_DATE = "actDate"
        /**
         * Works together with VALUE_ONLY_NUMBERS, which accepts 6 to 8 digits only. So "123456"
         * passes and "12345" fails on the pattern rather than on length.
         */
        private const val DOCUMENT_NUMBER_MAX_LENGTH = 8
        /**
         * Maximum length for the issuing-body text, reported with the length error message.
         */
        private const val IDENTITY_DOCUMENT_ISSUED_BY_MAX_LENGTH = 233
        private const val FIELD_ACT_NO = "actNo"
        /**
         * First series part: one to five letters from I, V, X, L and C, for example "XIV".
         */
        private const val CERTIFICATE_SERIES_FIRST_REGEX = "[IVXLC]{1,5}"
        /**
         * Second series part: exactly two uppercase letters from the А to Я range or Ё or Й, for
         * example "АБ".
         */
        private const val CERTIFICATE_SERIES_SECOND_REGEX = "[А-ЯЁЙ]{2}"
        private const val VALUE_ONLY_NUMBERS = "^[0-9]{6,8}$"
        /**
         * The act number has three patterns that share one error message in actNoField. This first
         * one limits characters to digits, dashes and the escaped letter.
         */
        private const val CERT_ACT_NO_REGEX_1 = "[0-9\u0412\\-]*$"
        /**
         * Allows at most one occurrence of the escaped letter anywhere in the value.
         */
        private const val CERT_ACT_NO_REGEX_2 = "^[^\u0412]*\u0412?[^\u0412]*$"
        /**
         * Allows at most one dash. For example, "12-34" passes and "12-3-4" fails.
         */
        private const val CERT_ACT_NO_REGEX_3 = "^[^\\-]*-?[^\\-]*$"
        /**
         * Requires non-dash text at both ends, so a value starting or ending with a dash, such as
         * "-123" or "123-", fails with the separate dash error.
         */
        private const val CERT_ACT_NO_REGEX_4 = "^[^\\-]+(-*[^\\-]+)*$"
        /**
         * Rejects values that contain any of the characters <, > or &.
         */
        private const val CERT_ISSUED_BY_REGEX = "[^<>&]+"
        /**
         * Accepts words of 1 to 30 non-space characters separated by whitespace, with optional
         * leading and trailing whitespace. In issuedByField it is reported with the length error
         * message.
         */
        private const val DOUBLE_SPACE_REGEX = "^\\s*([^\\s]){1,30}(\\s+([^\\s]){1,30})*\\s*$"
        /**
         * Used both as the act number length limit and in the issue date validator configuration,
         * together with the act number length error message.
         */
        private const val DOCUMENT_ACT_MAX_LENGTH = 22
    }
}
