/*
 * Collects a person's unverified personal data (names, birth date and place, SNILS, gender,
 * citizenship) and hands it to a passport upgrade flow. setupDocument reads two failure flags from
 * the arguments; when the failure flag is set, it prefills the form from
 * getPersonalWithDocsUseCase and then resolves the citizenship name through loadCitizenship. The
 * init block builds six validated form fields, and resetValidation attaches them to the shared
 * validationController. checkSnils asks checkOutSnilsUseCase about the entered SNILS. If it is
 * unused, it builds a ProfileUpgradeRequest from the current field values and routes it by
 * selectedDocumentTypeFlow; any other result is published through snilsCheckResult.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.withLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.utils.event.Event
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.CheckOutSnilsUseCase
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document.presentation.usecase.GetPersonalWithDocsUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.models.SnilsCheckResultDescription
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.forField
import ru.obvera.profile_api.validation.builder.withChecksum
import ru.obvera.profile_api.validation.builder.withPatterns
import ru.obvera.profile_api.validation.builder.withSeparators
import ru.obvera.profile_api.validation.builder.withTextPatterns
import ru.obvera.profile_api.validation.builder.withWordLength
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.uicomponents.data.EditBottomMessageType

/**
 * Вью модель для заведения или редактирования неподтвержденного документа в личных данных.
 * Val nameField                    field ввода имени;
 * val surnameField                 field ввода фамилии;
 * val patronymicField              field ввода отчества;
 * val birthDateField               field ввода даты рождения;
 * val birthPlaceField              field ввода места рождения;
 * val snilsField                   field ввода СНИЛС;
 * val genderFlow                   flow для работы с выбранным полом;
 * val citizenshipFlow              flow для работы с выбранным гражданством;
 * val selectedDocumentTypeFlow     flow для работы с типом выбранного документа;
 * val isFailed                     флаг, показывающий, что к этой вью модели привел не успешный запрос верификации;
 * val failedDocumentType           флаг, показывающий, тип документа, к которому привел не успешный запрос верификации;
 * val snilsCheckResult             результат проверки СНИЛС;
 * private val validatorsBuilder    билдер валидаторов;
 * private val checkOutSnilsUseCase юзкейс для проверки СНИЛС;
 * private val resourcesProvider    провайдер ресурсов;
 * private val profilePrefs         преференсы профиля;
 */
class PersonalDocsNotVerifiedViewModel(
    documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
    documentRepository: DocumentRepository,
    private val checkOutSnilsUseCase: CheckOutSnilsUseCase,
    private val resourcesProvider: Provider<Resources>,
    private val validatorsBuilder: ValidatorsBuilder,
    private val profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    validationController: ValidationController,
    private val getPersonalWithDocsUseCase: GetPersonalWithDocsUseCase,
    private val getCitizenshipUseCase: GetCitizenshipUseCase
) : BaseDocumentEditingViewModel(
    documentAddOrEditUseCase = documentAddOrEditUseCase,
    verificationsDocumentsUseCase = verificationsDocumentsUseCase,
    documentCoordinator = documentCoordinator,
    profilePrefs = profilePrefs,
    documentRepository = documentRepository,
    validationController = validationController,
    defaultDocumentType = DocumentType.PERSONAL
) {

    /**
     * The bundleArgs parameter is not read; both flags come from argsFlow. Each is null when
     * argsFlow holds no Bundle, and Bundle.getBoolean yields false when "is_failed_key" is absent.
     */
    override fun setupDocument(bundleArgs: Bundle?) {
        isFailedFlow.value = argsFlow.value?.getBoolean("is_failed_key")
        failedDocumentTypeFlow.value = argsFlow.value?.getParcelable("document_failed_type_key")

        // Attaches the six form fields to the validation controller before any prefilled values
        // are written into them.
        resetValidation()

        // Only a true flag triggers prefilling; null or false leaves the defaults, such as gender
        // M and citizenship code "RUS".
        if (isFailedFlow.value == true) {
            viewModelScope.launch {
                // The call runs inside withLoading, and its Result is checked twice: first for
                // success, then independently for a failure.
                val response = withLoading { getPersonalWithDocsUseCase.execute() }

                if (response.isSuccess) {
                    // Server nulls become empty strings, and a missing gender falls back to
                    // Gender.M, so every field always receives a value.
                    response.getOrThrow().let { data ->
                        surnameField.textFlow.value = data.lastName ?: ""
                        nameField.textFlow.value = data.firstName ?: ""
                        patronymicField.textFlow.value = data.middleName ?: ""
                        genderFlow.value = data.gender ?: Gender.M
                        birthDateField.textFlow.value = data.birthDate ?: ""
                        birthPlaceField.textFlow.value = data.birthPlace ?: ""
                        snilsField.textFlow.value = data.snilsNumber ?: ""

                        (data.citizenshipCode ?: "").let { citizenshipCode ->
                            if (citizenshipCode != citizenshipFlow.value.code && citizenshipCode.isNotEmpty()) {
                                // The code is replaced only when it is non-empty and differs from
                                // the current one. The name is left as it was until
                                // loadCitizenship resolves it. For example, with current "RUS" and
                                // received "KAZ", the code becomes "KAZ" while the name still
                                // holds the default text.
                                citizenshipFlow.value = citizenshipFlow.value.copy(code = citizenshipCode)
                                loadCitizenship()
                            }
                        }
                    }
                }

                // The failure message uses the same string resource that loadCitizenship and
                // checkSnils use for their errors.
                if (response.exceptionOrNull() != null) showMessage(
                    message = R.string.inn_find_error,
                    messageType = MessageType.ERROR
                )
            }
        }
    }

    /**
     * Resolves a display name for the citizenship code already stored in citizenshipFlow by
     * searching the full list returned by getCitizenshipUseCase.
     */
    private fun loadCitizenship() {
        viewModelScope.launch {
            val response = withLoading { getCitizenshipUseCase.getCitizenships() }

            if (response.isSuccess) {
                // The code is read when the response arrives, not when the request starts. An
                // unknown code, a null name or an empty name leaves the current name unchanged.
                response.getOrThrow().find { it.code == citizenshipFlow.value.code }?.let { citizenship ->
                    citizenship.name?.let { name ->
                        if (name.isNotEmpty()) {
                            citizenshipFlow.value = citizenshipFlow.value.copy(name = name)
                        }
                    }
                }
            }

            if (response.exceptionOrNull() != null) showMessage(
                message = R.string.inn_find_error,
                messageType = MessageType.ERROR
            )
        }
    }

    /**
     * Создание flows
     */
    /** field ввода имени; */
    val nameField: FormTextField
    /** field ввода фамилии; */
    val surnameField: FormTextField
    /** field ввода отчества; */
    val patronymicField: FormTextField
    /** field ввода даты рождения; */
    val birthDateField: FormDateField
    /** field ввода места рождения; */
    val birthPlaceField: FormTextField
    /** field ввода СНИЛС; */
    val snilsField: FormTextField

    /**
     * Создание fields
     */
    init {
        // Name: at most 60 characters, checked against a Cyrillic pattern (with I, V, X, digits
        // and some punctuation) and a Latin pattern. Of the six fields, only this one also
        // registers "," through withSeparators, using the same error text as the pattern check.
        nameField =
            FormTextField(
                modelScope = modelScope,
                key = "name",
                validator = validatorsBuilder
                    .forField(
                        maxLength = 60,
                        lengthError = resourcesProvider.get().getString(R.string.name_length_error),
                        tag = "name"
                    )
                    .withTextPatterns(
                        patterns = listOf(
                            "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                            "[A-Za-z0-9\\-`'.()\\s]*"
                        ),
                        patternError = resourcesProvider.get()
                            .getString(R.string.add_identity_name_validation_error)
                    )
                    .withSeparators(
                        separators = setOf(","),
                        separatorError = resourcesProvider.get()
                            .getString(R.string.add_identity_name_validation_error)
                    )
                    .build()
            )

        // Surname uses the same length limit and text patterns as the name, but without the
        // separator rule.
        surnameField =
            FormTextField(
                modelScope = modelScope,
                key = "surname",
                validator = validatorsBuilder
                    .forField(
                        maxLength = 60,
                        lengthError = resourcesProvider.get().getString(R.string.surname_length_error),
                        tag = "surname"
                    )
                    .withTextPatterns(
                        patterns = listOf(
                            "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                            "[A-Za-z0-9\\-`'.()\\s]*"
                        ),
                        patternError = resourcesProvider.get()
                            .getString(R.string.add_identity_surname_validation_error)
                    )
                    .build()
            )

        // Patronymic repeats the surname rules but passes no tag to forField.
        patronymicField =
            FormTextField(
                modelScope = modelScope,
                key = "patronymic",
                validator = validatorsBuilder
                    .forField(
                        maxLength = 60,
                        lengthError = resourcesProvider.get()
                            .getString(R.string.patronymic_length_error)
                    )
                    .withTextPatterns(
                        patterns = listOf(
                            "[А-ЯЁЙа-яёйIVX0-9\\-`'.()\\s]*",
                            "[A-Za-z0-9\\-`'.()\\s]*"
                        ),
                        patternError = resourcesProvider.get()
                            .getString(R.string.add_identity_patronymic_validation_error)
                    )
                    .build()
            )

        // Birth date gets a validator built only from forField, with no length, pattern or
        // checksum rules added here.
        birthDateField =
            FormDateField(
                modelScope = modelScope,
                key = "birthDate",
                validator = validatorsBuilder
                    .forField(tag = "issueDate")
                    .build()
            )

        // Birth place allows up to 255 characters, rejects '<', '>' and '&', and adds a
        // word-length check with its own error text.
        birthPlaceField =
            FormTextField(
                modelScope = modelScope,
                key = "birthPlace",
                validator = validatorsBuilder
                    .forField(
                        maxLength = 255,
                        lengthError = resourcesProvider.get()
                            .getString(R.string.birth_place_length_error),
                        tag = "birthPlace"
                    )
                    .withPatterns(
                        patterns = listOf("[^<>&]*"),
                        patternError = resourcesProvider.get()
                            .getString(R.string.add_identity_birth_place_validation_error_symbols)
                    )
                    .withWordLength(resourcesProvider.get().getString(R.string.word_length_error))
                    .build()
            )

        // SNILS must match three groups of three digits joined by '-', then a space and two digits
        // (e.g. "112-233-445 95"). The pattern error is shown only after focus changes, and a
        // checksum check follows.
        snilsField =
            FormTextField(
                modelScope = modelScope,
                key = "snils",
                validator = validatorsBuilder
                    .forField(tag = "snils")
                    .withPatterns(
                        patterns = listOf("[0-9]{3}-[0-9]{3}-[0-9]{3}\\s[0-9]{2}"),
                        patternError = resourcesProvider.get().getString(R.string.add_identity_snils_validation_error),
                        messageTypePattern = EditBottomMessageType.ERROR_AFTER_CHANGE_FOCUS
                    )
                    .withChecksum(resourcesProvider.get().getString(R.string.snils_control_sum_validation_error))
                    .build()
            )
    }


    /**
     * Starts as SNILS_NOT_USED. checkSnils writes only other descriptions here and never sets it
     * back, so a previous result stays until another non-unused result replaces it.
     */
    private val snilsCheckResultFlow =
        MutableStateFlow(SnilsCheckResultDescription.SNILS_NOT_USED)

    /** результат проверки СНИЛС */
    val snilsCheckResult = snilsCheckResultFlow.asStateFlow()

    /** flow для работы с выбранным полом */
    val genderFlow = MutableStateFlow(Gender.M)

    /**
     * flow для работы с выбранным гражданством
     */
    val citizenshipFlow = MutableStateFlow(
        Citizenship(
            code = "RUS",
            name = resourcesProvider.get().getString(R.string.add_identity_citizenship_sub_default)
        )
    )

    /** flow для работы с типом выбранного документа */
    val selectedDocumentTypeFlow = MutableStateFlow(DocumentType.RF_PASSPORT)

    /** флаг, показывающий, что к этой вью модели привел не успешный запрос верификации */
    private val isFailedFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Read-only view of the failure flag. checkSnils also reads it when routing a foreign
     * passport.
     */
    val isFailed = isFailedFlow.asStateFlow()

    /** флаг, показывающий, тип документа, к которому привел не успешный запрос верификации */
    private val failedDocumentTypeFlow = MutableStateFlow<DocumentType?>(null)
    /**
     * Read-only view of the failed document type. In checkSnils it decides whether an upgrade is
     * marked as failed.
     */
    val failedDocumentType = failedDocumentTypeFlow.asStateFlow()

    /**
     * Переход на первый экран мастера нового документа
     */
    fun openStepOne() {
        // Each step opener forwards directly to the coordinator with no state change.
        documentCoordinator.openStepOne()
    }

    /**
     * Переход на второй экран мастера нового документа
     */
    fun openStepTwo() {
        documentCoordinator.openStepTwo()
    }

    /**
     * Переход на третий экран мастера нового документа
     */
    fun openStepThree() {
        documentCoordinator.openStepThree()
    }

    /**
     * Сброс валидации.
     */
    override fun resetValidation() {
        // Attaches the same six fields that the init block creates; setupDocument calls this
        // before prefilling.
        validationController.attach(surnameField)
        validationController.attach(nameField)
        validationController.attach(patronymicField)
        validationController.attach(birthDateField)
        validationController.attach(birthPlaceField)
        validationController.attach(snilsField)
    }

    /**
     * Проверка СНИЛСа
     */
    fun checkSnils() {
        viewModelScope.launch {
            val response = withLoading {
                // Spaces are encoded as %20 before the value is sent, so "112-233-445 95" is
                // passed as "112-233-445%2095".
                checkOutSnilsUseCase.execute(
                    snilsField.value.replace(" ", "%20")
                )
            }

            when {

                response.isSuccess -> {
                    response.getOrThrow().let { result ->
                        when (result.description) {

                            // Only an unused SNILS moves on to a passport upgrade; the target is
                            // chosen by selectedDocumentTypeFlow, which starts as RF_PASSPORT.
                            SnilsCheckResultDescription.SNILS_NOT_USED -> {
                                when (selectedDocumentTypeFlow.value) {
                                    DocumentType.RF_PASSPORT -> {
                                        // The isFailed argument is passed only when the failed
                                        // type is RF_PASSPORT. It then carries isFailedFlow's raw
                                        // value, which may be null or false; otherwise the
                                        // overload without isFailed is called.
                                        if (failedDocumentTypeFlow.value == DocumentType.RF_PASSPORT) {
                                            documentCoordinator.upgradeRfPassport(
                                                request = buildUpgradeRequest(),
                                                isFailed = isFailedFlow.value
                                            )
                                        } else {
                                            documentCoordinator.upgradeRfPassport(
                                                request = buildUpgradeRequest()
                                            )
                                        }
                                    }
                                    DocumentType.FRGN_PASS -> {
                                        // For a foreign passport, isFailed is true only when the
                                        // failed type is FRGN_PASS and the failure flag is true;
                                        // it is false in every other case.
                                        documentCoordinator.upgradeForeignPassport(
                                            request = buildUpgradeRequest(),
                                            isFailed = failedDocumentTypeFlow.value == DocumentType.FRGN_PASS
                                                    && isFailed.value == true
                                        )
                                    }
                                    // Neither FID_DOC nor any other document type triggers
                                    // navigation; the else branch simply ends the coroutine.
                                    DocumentType.FID_DOC -> Unit
                                    else -> return@launch
                                }
                            }

                            else -> {
                                // Any other description, such as an already used SNILS, is
                                // published to snilsCheckResult for the screen to display, and no
                                // upgrade is started.
                                snilsCheckResultFlow.value = result.description
                            }
                        }
                    }
                }

                response.exceptionOrNull() != null -> {
                    // Errors here post a SnackBarConfig directly to snackBarEvent instead of
                    // calling showMessage, using the same message resource.
                    snackBarEvent.value = Event(
                        SnackBarConfig(
                            MessageType.ERROR,
                            R.string.inn_find_error
                        )
                    )
                }

            }
        }
    }

    /**
     * Создать объект запроса ProfileUpgradeRequest из введённых данных.
     */
    private fun buildUpgradeRequest(): ProfileUpgradeRequest {
        // Reads every field at call time, so the request reflects the latest input. Citizenship is
        // sent as its code only, never its name.
        return ProfileUpgradeRequest(
            snils = snilsField.value,
            lastName = surnameField.value,
            firstName = nameField.value,
            middleName = patronymicField.value,
            gender = genderFlow.value,
            birthDate = birthDateField.value,
            birthPlace = birthPlaceField.value,
            citizenship = citizenshipFlow.value.code
        )
    }

    /**
     * Выбор гражданства
     */
    fun chooseCitizenship() {
        // Passes the current code to the coordinator; the callback replaces the whole Citizenship,
        // code and name together.
        documentCoordinator.chooseCitizenship(citizenshipFlow.value.code) { citizenship ->
            citizenshipFlow.value = citizenship
        }
    }

    /**
     * Создание документа для сохранения здесь не требуется.
     */
    override fun createDocument(personData: PersonData, bundle: Bundle?): Document? {
        // Returns null for any person data and bundle.
        return null
    }
}
