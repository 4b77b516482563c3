/*
 * Drives the mobile phone edit screen. On each reInit it loads the user's contacts, takes the
 * first MOBILE contact, puts its masked number into the form and validates it. checkPhone asks the
 * repository whether the typed number is already used: a verification date switches mode to a
 * restore variant, otherwise the number is saved by update or create and the coordinator opens
 * verification with the contact id. Server errors are either written into phoneInput, one of the
 * field's validators, or passed to the error handlers. Repository calls run on ioDispatcher and
 * results are applied on uiDispatcher after the loading indicator is hidden.
 */
package ru.obvera.profile.presentation.viewModel.contacts

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile.validators.ValidationMessage
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactCreateRequest
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.validation.TextInput
import ru.obvera.profile_api.validation.ValidationHint
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.builder.build
import ru.obvera.profile_api.validation.builder.field
import ru.obvera.profile_api.validation.builder.rule
import ru.obvera.profile_api.validation.builder.validators
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.checkFlag
import ru.obvera.profile_api.validation.controller.validate
import ru.obvera.profile_api.validation.field.FieldValidator
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

class MobileNumberViewModel(
    private val resourceProvider: Provider<Resources>,
    private val profileCoordinator: ProfileCoordinator,
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    val validationController: ValidationController,
    private val validatorsBuilder: ValidatorsBuilder
) : BaseViewModelScreen() {

    /**
     * Replaced wholesale on each successful load, and becomes an empty list when the response
     * carries no elements.
     */
    val contacts = MutableStateFlow(listOf<Contact>())

    /**
     * Null until the first successful load and whenever the user has no MOBILE contact; in that
     * case saving always creates a new contact.
     */
    private var currentContact: Contact? = null

    /**
     * Starts as ADD, is set by checkPhoneUsed and is reset to ADD by the text watcher on every
     * edit.
     */
    private val mode = MutableStateFlow(MobileNumberMode.ADD)
    /**
     * WhileSubscribed(0) stops the upstream as soon as the last collector leaves, and the initial
     * value is false, so adding reads false before first collection even though mode starts as
     * ADD.
     */
    val adding: StateFlow<Boolean> =
        mode.map { it == MobileNumberMode.ADD }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * True for both restore modes, so whenever restoreAndContinue is true this flow is true as
     * well.
     */
    val restoring: StateFlow<Boolean> =
        mode.map { it == MobileNumberMode.RESTORE || it == MobileNumberMode.RESTORE_AND_CONTINUE }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    val restoreAndContinue: StateFlow<Boolean> =
        mode.map { it == MobileNumberMode.RESTORE_AND_CONTINUE }
            .stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Holds an error text from the server checks; an empty string means no server error, and it is
     * added to the field's validators.
     */
    private val phoneInput = TextInput("")

    val validationForm: FieldValidator

    init {
        // The lambda passed to build returns the stored mobile number formatted with the same mask
        // as the field, reading currentContact at call time so it reflects the latest load.
        validationForm =
            validatorsBuilder.field(fieldName = "phone")
                .rule(18, resourceProvider.get().getString(R.string.registration_phone_description), EditBottomMessageType.HELPER, false)
                .build(
                    resourceProvider.get().getString(R.string.mobile_number_equal_error)
                ) { MaskFormatter.format(currentContact?.value.orEmpty(), "## ##### ### ## ##") }
                .validators()
                .apply {
                    // The list returned by validators() gets three more entries appended after the
                    // built rules, phoneInput among them.
                    add(ValidationMessage(resourceProvider.get().getString(R.string.mobile_number_error)))
                    add(phoneInput)
                    add(ValidationHint(resourceProvider.get().getString(R.string.registration_phone_description)))
                }.let {
                    // Bound to modelScope, so the validator's work ends with the view model.
                    FieldValidator(
                        modelScope,
                        prefsKey = "phone",
                        validators = it
                    )
                }
    }

    /**
     * Идентифиукатор контакта
     */
    var contactId: Int? = null

    /**
     * Contacts are reloaded on every reInit, not only on first creation.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        fetchContacts()
    }

    /**
     * Загрузка списка контактов пользователя
     */
    private fun fetchContacts() {
        // Shown before launching and hidden on the UI dispatcher in both the success and failure
        // branches.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.loadContacts(profilePrefs.userId)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@MobileNumberViewModel)
                if (result.isSuccess) {
                    // find picks the first MOBILE contact if several exist.
                    contacts.value = result.data?.elements.orEmpty()
                    currentContact =
                        contacts.value.find { it.type == ContactType.MOBILE }

                    // If no MOBILE contact was found, the field is set to an empty string.
                    validationForm.valueFlow.value =
                        currentContact?.value?.let {
                            MaskFormatter.format(it, "## ##### ### ## ##")
                        }.orEmpty()

                    // Validation runs after the value is set so the form state matches the loaded
                    // number.
                    validateForm()
                } else {
                    // A failed load sends the same error to both NetworkErrorHandler and
                    // ErrorHandler.
                    result.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                    result.error?.let {
                        ErrorHandler.handle(this@MobileNumberViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * Валидация формы
     */
    private fun validateForm() = validationController.validate(validationForm)

    /**
     * отслеживание изменений в тексте
     */
    val phoneMaskTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        // A null Editable is ignored. Any other change returns to ADD mode and clears a pending
        // server error, and the emptiness check avoids a refresh when there is nothing to clear.
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                mode.value = MobileNumberMode.ADD
                if (!phoneInput.value.isNullOrEmpty()) {
                    setPhoneInput("")
                }
            }
        }
    }

    /**
     * Delegates straight to the coordinator without validating or saving.
     */
    fun navigateNext() {
        profileCoordinator.navigateNext()
    }

    /**
     * Фильтрация номера телефона от невалидных символов
     */
    private fun filterPhone(phone: String): String =
        phone.filter { it.isDigit() || it == '(' || it == ')' || it == '+' }

    /**
     * Проверка доступности телефона
     */
    fun checkPhone() {
        // Nothing is sent while the controller's checkFlag is false.
        if (!validationController.checkFlag.value) return
        // The filter keeps digits, parentheses and plus, for example "+1 (234) 567-89" becomes
        // "+1(234)56789".
        checkPhoneUsed(filterPhone(validationForm.value))
    }

    private fun checkPhoneUsed(phone: String) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result =
                profileRepository.checkMobile(ContactType.MOBILE, phone)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@MobileNumberViewModel)
                if (result.isSuccess) {
                    // A verifiedOn date means the number is already verified: a daysBetween result
                    // below 30, say 10, gives RESTORE, while 30 or more gives
                    // RESTORE_AND_CONTINUE. The in-use message is then shown.
                    result.data?.verifiedOn?.let {
                        mode.value =
                            if (DateFormatter.daysBetween(it, 6) < 30) MobileNumberMode.RESTORE else MobileNumberMode.RESTORE_AND_CONTINUE
                        setPhoneInput(resourceProvider.get().getString(R.string.registration_error_phone_already_in_use))
                    } ?: saveContactPhone(phone)
                } else {
                    result.error?.let {
                        // This one error code gets the localized in-use message; errors flagged
                        // codeContainsEsiaError show the server's message, or an empty string if
                        // it has none; the rest go to ErrorHandler.
                        if (it.errorInfo?.errorCode == "ESIA-039812") {
                            setPhoneInput(resourceProvider.get().getString(R.string.registration_error_phone_already_in_use))
                        } else if (it.errorInfo?.codeContainsEsiaError == true) {
                            setPhoneInput(it.errorInfo?.errorMessage.orEmpty())
                        } else if (it.errorInfo == null) {
                            ErrorHandler.handle(this@MobileNumberViewModel, it)
                        } else {
                            ErrorHandler.handle(this@MobileNumberViewModel, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The refresh makes the form pick up the new phoneInput value.
     */
    private fun setPhoneInput(value: String) {
        phoneInput.value = value
        validationForm.refresh()
    }

    /**
     * Сохранение введённого номера телефона
     */
    fun savePhone() {
        // Unlike checkPhone, this skips both the checkFlag test and the availability request.
        saveContactPhone(filterPhone(validationForm.value))
    }

    /**
     * Обновление существующего контакта или создание нового
     */
    private fun saveContactPhone(phone: String) {
        val id = currentContact?.id
        // Update needs both a non-empty eTag and a non-null id. A loaded contact with an id but a
        // null eTag is therefore created anew.
        if (!currentContact?.eTag.isNullOrEmpty() && id != null) {
            updateContact(id, phone)
        } else createContact(phone)
    }

    /**
     * Обновление контакта
     */
    private fun updateContact(id: Int, phone: String) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // Sends the current eTag with type MOBILE, the filtered phone and NOT_VERIFIED status,
            // leaving the other positions null or false.
            val result = profileRepository.updateContact(
                profilePrefs.userId,
                id,
                Contact(
                    currentContact?.eTag,
                    null,
                    false,
                    null,
                    ContactType.MOBILE,
                    phone,
                    null,
                    DocumentStatus.NOT_VERIFIED,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@MobileNumberViewModel)
                if (result.isSuccess) {
                    // On success, verification opens for the same id that was updated.
                    profileCoordinator.verify("", "", VerificationPurpose.VerificationMobile, id)
                } else {
                    result.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                    result.error?.let {
                        ErrorHandler.handle(this@MobileNumberViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * Создание нового контакта
     */
    private fun createContact(phone: String) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.createContact(
                profilePrefs.userId,
                ContactCreateRequest(
                    phone,
                    ContactType.MOBILE,
                    DocumentStatus.NOT_VERIFIED
                )
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@MobileNumberViewModel)
                if (result.isSuccess) {
                    // Navigation happens only when the response carries an id; otherwise only the
                    // indicator is hidden.
                    result.data?.id?.let {
                        profileCoordinator.verify("", "", VerificationPurpose.VerificationMobile, it)
                    }
                } else {
                    result.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                    result.error?.let {
                        // Uses the same mapping as checkPhoneUsed, but NetworkErrorHandler has
                        // already received the error.
                        if (it.errorInfo?.errorCode == "ESIA-039812") {
                            setPhoneInput(resourceProvider.get().getString(R.string.registration_error_phone_already_in_use))
                        } else if (it.errorInfo?.codeContainsEsiaError == true) {
                            setPhoneInput(it.errorInfo?.errorMessage.orEmpty())
                        } else {
                            ErrorHandler.handle(this@MobileNumberViewModel, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * закрыть
     */
    fun onCloseClicked() = profileCoordinator.close()
}
