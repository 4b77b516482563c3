/*
 * Holds the form for adding a child: name, surname, patronymic, birth date, SNILS from
 * personalDocsHelper, INN and OMS fields each carry their own validator, while gender and birth
 * country are picked from bottom sheets. reInit registers the child's fields in
 * validationController and resets birthCertContract to an empty RF certificate that has a separate
 * controller. The pickers write into genderField and birthCertContract.documentType, and
 * birthCountryFlow turns that type back into a label. submitChild runs only when both controllers
 * are valid; it builds ChildFullData on the IO dispatcher, sends it through documentRepository,
 * then returns to the UI dispatcher to go back or route the error.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.bottomsheet.BottomSheetManager
import ru.obvera.document_api.validation.ControlSumValidator
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsHelper
import ru.obvera.document.presentation.viewModel.DocumentStringFormatter
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.configure
import ru.obvera.profile_api.validation.builder.date
import ru.obvera.profile_api.validation.builder.minDate
import ru.obvera.profile_api.validation.builder.optional
import ru.obvera.profile_api.validation.builder.withSeparators
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.addField
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.document_api.validation.fields.FormDateField
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * Экран редактирования данных ребенка
 */
class ChildEditingViewModel(
    val profilePrefs: ProfilePrefs,
    val documentCoordinator: DocumentCoordinator,
    val documentRepository: DocumentRepository,
    val validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    private val validatorsBuilder: ValidatorsBuilder,
    val birthCertContract: BirthCertContract,
) : BaseViewModelScreen() {

    /**
     * Хэлпер для работы с личными документами ребенка
     */
    val personalDocsHelper = PersonalDocsHelper(
        modelScope,
        resourcesProvider,
        validatorsBuilder,
        false
    )

    /**
     * Поле для имени ребенка
     */
    val nameField = FormTextField(
        modelScope = modelScope,
        key = "name",
        validator = validatorsBuilder
            .configure(id = "name", length = 60, lengthErrorMessage = resourcesProvider.get().getString(
                R.string.name_length_error)
            )
            .matchesPatterns(
                patterns = listOf(RUSSIAN_AND_ENGLISH_LATTERS_REGEX, LATIN_REGEX),
                errorText = resourcesProvider.get().getString(
                    R.string.add_identity_name_validation_error)
            )
            .withSeparators(
                separators = setOf(","), separatorError = resourcesProvider.get().getString(
                    R.string.add_identity_name_validation_error)
            )
            .build()
    )

    /**
     * Поле для отчества ребенка
     */
    val patronymicField = FormTextField(
        modelScope = modelScope,
        key = "patronymic",
        validator = validatorsBuilder
            .copy(maxLength = 60, lengthErrorMessage = resourcesProvider.get().getString(
                R.string.patronymic_length_error)
            )
            .matchesPatterns(
                patterns = listOf(RUSSIAN_AND_ENGLISH_LATTERS_REGEX, LATIN_REGEX),
                errorText = resourcesProvider.get().getString(
                    R.string.add_identity_name_validation_error)
            )
            .build()
    )

    /**
     * Поле для фамилии ребенка
     */
    val surnameField = FormTextField(
        modelScope = modelScope,
        key = "surname",
        validator = validatorsBuilder
            .configure(id = "surname", length = 60, lengthErrorMessage = resourcesProvider.get().getString(
                R.string.surname_length_error)
            )
            .matchesPatterns(
                patterns = listOf(RUSSIAN_AND_ENGLISH_LATTERS_REGEX, LATIN_REGEX),
                errorText = resourcesProvider.get().getString(
                    R.string.add_identity_name_validation_error)
            )
            .build()
    )

    /**
     * Поле для пола ребенка
     */
    val genderField = MutableStateFlow(Gender.M)

    /**
     * Поле для даты рождения ребенка
     */
    val birthDateField = FormDateField(
        modelScope = modelScope,
        key = "birthDate",
        validator = validatorsBuilder
            .configure(id = "birthDate")
            .date(isFuture = false,
                error = resourcesProvider.get().getString(
                    R.string.date_incorrect_error_two))
            .minDate(
                minimumDateText = { "01.01.1901" },
                anyDate = true,
                minErrorMessage = resourcesProvider.get().getString(
                    R.string.date_incorrect_error_two)
            )
            .minDate(
                minimumDateText = {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, -18)
                    DateFormatter.format(calendar.timeInMillis, "dd.MM.yyyy")
                },
                anyDate = true,
                minErrorMessage = resourcesProvider.get().getString(
                    R.string.documents_child_birth_date_error)
            )
            .build()
    )

    /**
     * Передает введенную дату рождения в контракт свидетельства о рождении
     */
    val birthDateWatcher = object : SimpleTextWatcher() {
        // Runs after every edit of the birth-date input, so the certificate form always sees the
        // same date text as the child's form.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // A null Editable is stored as an empty string, so the contract's birthDate never
            // receives null from this watcher.
            birthCertContract.birthDate.value = s?.toString() ?: ""
        }
    }

    /**
     * Поле для полиса ОМС
     */
    val omsField = FormTextField(
        modelScope = modelScope,
        key = "oms",
        validator = validatorsBuilder
            .matchesPatterns(
                patterns = listOf(POLIS_NUMBER_FORMAT),
                errorText = resourcesProvider.get().getString(
                    R.string.oms_number_validation_error)
            )
            .optional(resourcesProvider.get().getString(R.string.documents_not_required))
            .build()
    )

    /**
     * Поле для даты окончания полиса ОМС
     */
    val omsExpiryDateField = FormDateField(
        modelScope = modelScope,
        key = "omsExpiryDate",
        validator = validatorsBuilder
            .date(isFuture = true,
                error = resourcesProvider.get().getString(
                    R.string.date_incorrect_error_two))
            .optional(resourcesProvider.get().getString(R.string.documents_not_required))
            .build(),
    )

    /**
     * Строка с названием страны в которой был выдан документ рождении
     */
    val birthCountryFlow = birthCertContract.documentType.transform { documentType ->
        emit(
            when (documentType) {
                // Each certificate type maps to its own country label, and RF_BRTH_CERT or any
                // other type falls through to the RF label; stateIn starts with an empty string
                // until the first type arrives, and WhileSubscribed(0) stops the upstream as soon
                // as the last collector leaves.
                DocumentType.OLD_BRTH_CERT -> resourcesProvider.get().getString(
                    R.string.birth_country_old)
                // FID_BRTH_CERT is the third choice in showBirthCountryPicker, and this branch
                // gives it the matching label.
                DocumentType.FID_BRTH_CERT -> resourcesProvider.get().getString(
                    R.string.birth_country_fid)
                else -> resourcesProvider.get().getString(
                    R.string.birth_country_rf)

            })
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Поле для ИНН
     */
    val innField = FormTextField(
        modelScope = modelScope,
        key = "inn",
        validator = validatorsBuilder
            .matchesPatterns(
                patterns = listOf("[0-9]{12}"),
                errorText = resourcesProvider.get().getString(
                    R.string.inn_validation_error)
            )
            .optional(resourcesProvider.get().getString(R.string.documents_not_required))
            .build() + ControlSumValidator<String>(resourcesProvider.get().getString(R.string.inn_control_sum_validation_error))
    )

    /**
     * reInit can run more than once, so the validators are rebuilt and the birth certificate is
     * reset to an empty RF document each time, with a controller of its own for the certificate's
     * fields.
     */
    override fun reInit(args: Bundle) {
        // The base screen handles the arguments first, and the validators are then registered
        // before the certificate contract is reset.
        super.reInit(args)
        // Rebuilds the child's validator list from scratch on every reInit.
        applyValidators()
        // The certificate widget clears the contract's controller when its form changes, so the
        // certificate's fields are checked apart from the child's own.
        birthCertContract.validationController = ValidationController()
        // The document starts with only its type set, so no values from an earlier certificate
        // carry over.
        birthCertContract.document.value =
            Document(
                type = DocumentType.RF_BRTH_CERT
            )
        // Setting the type also drives birthCountryFlow, which then shows the RF label again.
        birthCertContract.documentType.value = DocumentType.RF_BRTH_CERT
    }

    /**
     * Метод для отображения bottom sheet с выбором пола
     */
    fun showGenderPicker() {
        // mapOf keeps insertion order, so the sheet lists male then female, and index 0 maps to
        // Gender.M and index 1 to Gender.F.
        val genders = mapOf(
            Gender.M to resourcesProvider.get().getString(R.string.documents_male),
            Gender.F to resourcesProvider.get().getString(R.string.documents_female)
        )
        // selectedItem is the label of the gender currently held, and the callback receives the
        // index of the tapped row.
        BottomSheetManager.showSingleChoice(
            this,
            title = R.string.documents_gender,
            items = genders.values.map { it },
            selectedItem = genders[genderField.value],
        ) {
            // The index is checked against a range before it is used.
            if (it in 0..genders.size) {
                // toList keeps the same order as the items shown, so the index picks the matching
                // Gender key.
                genderField.value = genders.toList()[it].first
            }
        }
    }

    /**
     * Метод для отображения bottom sheet с выбор страны рождения
     */
    fun showBirthCountryPicker() {
        // Label and type pairs; list order is display order, so index 1 selects OLD_BRTH_CERT.
        val types = listOf(
            resourcesProvider.get().getString(R.string.birth_country_rf) to DocumentType.RF_BRTH_CERT,
            resourcesProvider.get().getString(R.string.birth_country_old) to DocumentType.OLD_BRTH_CERT,
            resourcesProvider.get().getString(R.string.birth_country_fid) to DocumentType.FID_BRTH_CERT
        )

        // The preselected row is the label whose type equals the contract's current type, or null
        // when none matches.
        BottomSheetManager.showSingleChoice(
            this,
            title = R.string.birth_country,
            items = types.map { it.first },
            selectedItem = types.firstOrNull { it.second == birthCertContract.documentType.value }?.first
        ) { selectedIndex ->
            if (selectedIndex in 0..types.size) {
                // component2 is the DocumentType of the chosen pair; writing it updates
                // birthCountryFlow and the certificate form bound to the contract.
                birthCertContract.documentType.value = types[selectedIndex].component2()
            }
        }
    }

    /**
     * Метод для навигации на предыдущий экран
     */
    fun navigateBack() {
        // Leaves the screen without saving anything, the same back step that a successful submit
        // takes.
        documentCoordinator.back()
    }

    /**
     * Метод для отправки данных и добавления ребенка
     */
    fun submitChild() {
        // Both the child's controller and the certificate's own controller must report valid;
        // otherwise the method returns without showing loading or sending anything.
        if (validationController.isValid.value && birthCertContract.validationController.isValid.value) {
            // Loading is shown on the calling thread and hidden on the UI dispatcher once addChild
            // has returned.
            showLoading()
            modelScope.launch(ioDispatcher) {
                // Field values are read inside the coroutine, so they are the values at the moment
                // it runs, not when the button was pressed.
                val currentUserId = profilePrefs.userId
                // INN and SNILS go through DocumentStringFormatter, while names, gender and birth
                // date are sent as entered.
                val inn = DocumentStringFormatter.format(innField.value)
                val snils = DocumentStringFormatter.format(personalDocsHelper.snilsField.value)
                val surname = surnameField.value
                val name = nameField.value
                val patronymic = patronymicField.value
                val gender = genderField.value
                val birthDate = birthDateField.value
                val omsDocument = getOmsDocument()
                // The birth certificate is always the first element; the OMS document follows only
                // when getOmsDocument returns one.
                val documentsList  = mutableListOf(getBirthCertDocument())
                omsDocument?.let { documentsList.add(it) }

                // Maps the form onto ChildFullData, with the surname as lastName and the
                // patronymic as middleName.
                val childData = ChildFullData(
                    snilsNumber = snils,
                    innNumber = inn,
                    lastName = surname,
                    firstName = name,
                    middleName = patronymic,
                    gender = gender,
                    birthDate = birthDate,
                    documents = ChildDocumentsElements(
                        elements = documentsList
                    )
                )

                // The child is added under the id of the signed-in user taken from profilePrefs.
                val res = documentRepository.addChild(currentUserId, childData)

                // Result handling touches loading and navigation, so it moves back to the UI
                // dispatcher.
                withContext(uiDispatcher) {
                    hideLoading()
                    // On success the screen closes with the same coordinator back step as
                    // navigateBack.
                    if (res.isSuccess) {
                        documentCoordinator.back()
                    } else {
                        // The error first goes to NetworkErrorHandler.
                        res.error?.let {
                            NetworkErrorHandler.handle(it)
                        }
                        // personalDocsHelper gets the same error next; only when it returns false
                        // does ErrorHandler handle it for this view model.
                        res.error?.let {
                            if (!personalDocsHelper.handleNetworkError(it)) {
                                ErrorHandler.handle(this@ChildEditingViewModel, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the contract's documentGenerator when one is set and returns a document; otherwise it
     * falls back to an empty RF certificate, so the list always holds a birth certificate.
     */
    private fun getBirthCertDocument() = birthCertContract.documentGenerator?.invoke()
        ?: Document(type = DocumentType.RF_BRTH_CERT)

    /**
     * Turns the OMS fields into a medical policy document, or null when there is no number.
     */
    private fun getOmsDocument(): Document? {
        // isBlank treats an empty or spaces-only number as missing, so the expiry date alone never
        // produces a document.
        if (omsField.value.isBlank()) return null
        // The expiry date is formatted and sent even when the number is present and the date field
        // is empty.
        return Document(
            number = DocumentStringFormatter.format(omsField.value),
            expiryDate = DocumentStringFormatter.format(omsExpiryDateField.value),
            type = DocumentType.MDCL_PLCY
        )
    }

    /**
     * Registers only the child's own inputs; gender has no validator here and the certificate
     * fields live in the contract's separate controller.
     */
    private fun applyValidators() {
        // Clearing first means repeated reInit calls start from an empty list instead of adding
        // the same fields again.
        validationController.clear()
        validationController.addField(nameField)
        validationController.addField(surnameField)
        validationController.addField(patronymicField)
        validationController.addField(birthDateField)
        // SNILS is owned by personalDocsHelper but is checked together with the child's fields.
        validationController.addField(personalDocsHelper.snilsField)
        validationController.addField(innField)
        validationController.addField(omsField)
        validationController.addField(omsExpiryDateField)
    }

    /**
     * Both name patterns end in *, so an empty string matches them; the OMS pattern needs at least
     * one character, then at most one whitespace, so "AB 123" matches while "A  B" with two spaces
     * does not.
     */
    companion object {
        /**
         * Кириллица, римские цифры, цифры и допустимые знаки в ФИО
         */
        private const val RUSSIAN_AND_ENGLISH_LATTERS_REGEX =
            "[\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439IVX0-9\\-`'.()\\s]*"

        /**
         * Латиница, цифры и допустимые знаки в ФИО
         */
        private const val LATIN_REGEX = "[A-Za-z0-9\\-`'.()\\s]*"

        /**
         * Формат номера полиса ОМС
         */
        private const val POLIS_NUMBER_FORMAT =
            "([A-Za-z0-9\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439\\-.])+(\\s)?([A-Za-z0-9\u0410-\u042f\u0401\u0419\u0430-\u044f\u0451\u0439\\-.])*"
    }
}
