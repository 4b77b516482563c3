/*
 * Drives the screen where the user enters a code sent to a phone number or email and can ask for a
 * new one. reInit reads the arguments, loads the contacts, shows the chosen contact masked and
 * starts a 300-second countdown. When the countdown ends, resendAvailable becomes true. onSubmit
 * then asks for a new code instead of checking the entered one. Both paths branch on
 * verificationPurpose: Registration uses the auth calls, and VerificationMobile uses the profile
 * calls. reInit must run before onSubmit, because it sets the lateinit fields that every request
 * reads.
 */
package ru.obvera.profile.presentation.viewModel.verification

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.format.MaskFormatter
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor

/**
 * viewModel для экрана
 * подтверждения
 * контактных данных
 */
class VerificationContactInfoViewModel(
    val appContext: Context,
    val profileRepository: ProfileRepository,
    val profileInteractor: ProfileInteractor,
    private val authRepository: AuthRepository,
    val authPrefs: AuthPrefs,
    val profileCoordinator: ProfileCoordinator,
    val profilePrefs: ProfilePrefs,
    val session: Session
) : BaseViewModelScreen() {

    /**
     * Set from the arguments in reInit, with an empty string when the key is missing; only the
     * Registration requests use this value and registrationToken.
     */
    private lateinit var registrationId: String
    private lateinit var registrationToken: String
    /**
     * Restored from an ordinal index. Reading it before reInit throws, because it is lateinit.
     */
    private lateinit var verificationPurpose: VerificationPurpose
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing argument searches for a contact
     * with id 0.
     */
    private var contactId: Int = 0
    /**
     * At most one timer is kept; startTimer cancels the previous one before it creates a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Id Выбранного контакта для смены/подтверждения
     */
    var selectedContactId: Int? = null


    /**
     * Значение телефона или почты, ожидающее верификации
     */
    private val contactValue: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Форматированное значение телефона или почты, ожидающее верификации
     */
    val formattedContact: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Текст таймера
     */
    val timerText: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Текст ошибки
     */
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Блокировка ввода кода, разрешение отправить код повторно
     */
    val resendAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Введённый код
     */
    val code = MutableStateFlow("")

    /**
     * Разрешение disable кнопку отпраки кода
     */
    val submitEnabled: StateFlow<Boolean> = combine(resendAvailable, code) { isResendAvailable, enteredCode ->
        !isResendAvailable && enteredCode.length > 3
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * Оставшееся время
     */
    private var remainingSeconds = 0L

    /**
     * Loads contacts on the IO dispatcher, then switches to the UI dispatcher to update the flows
     * and start the timer.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        args.run {
            registrationId = getString("registrationId") ?: ""
            registrationToken = getString("registrationToken") ?: ""
            // A missing key gives index 0, the first enum constant. An index outside the enum
            // throws here.
            verificationPurpose = VerificationPurpose.values()[getInt("verificationPurpose")]
            contactId = getInt("contactId")
        }
        // The loader is hidden first thing on the UI dispatcher, so it goes away on both success
        // and error.
        LoadingIndicator.show(this)
        // Запускаем корутину в IO диспатчере
        modelScope.launch(ioDispatcher) {
            val loadContacts = profileInteractor.loadContacts()
            // Переключение на UI диспатчер
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@VerificationContactInfoViewModel)
                when {
                    loadContacts.isSuccess -> {
                        // If the result succeeds but data is null, neither the timer nor
                        // onContactsEmpty runs.
                        loadContacts.data?.also { contacts ->
                            contacts.elements?.firstOrNull { it.id == contactId }?.also { contact ->
                                contactValue.value = contact.verifyingValue ?: contact.value ?: ""
                                // verifyingValue is preferred over value, because the value still
                                // waiting for verification is the one the code was sent to.
                                formattedContact.value = maskContact(contactValue.value)
                                // The countdown starts only when a contact with a matching id is
                                // found; otherwise the coordinator's empty-contacts path runs
                                // instead.
                                startTimer()
                            } ?: profileCoordinator.onContactsEmpty()
                        }
                    }

                    else -> loadContacts.error?.also {
                        ErrorHandler.handle(this@VerificationContactInfoViewModel, it)
                    }
                }
            }
        }
    }


    /**
     * Преобразуем переданное значение контакта
     * к нужному виду
     */
    private fun maskContact(contact: String): String {
        // Spaces are removed first, so the template positions line up with the raw characters of
        // the contact.
        return MaskFormatter.format(
            text = contact.replace(" ", ""),
            maskTemplate = "## ##### ^^^^^ ##",
            cutoutCharacter = "*"
        )
    }

    /**
     * По нажатию на кнопку отправить
     */
    fun onSubmit() {
        // Убираем текст ошибки
        errorMessage.value = null

        // resendAvailable is true only after the timer has finished, so the same button requests a
        // new code instead of sending the entered one.
        if (resendAvailable.value)
            submitVerification()
        else
            confirmByPurpose()
    }

    /**
     * По нажатию на кнопку отправить,
     * когда разрешена отправка кода
     */
    private fun submitVerification() {
        when {
            // Any other purpose does nothing here.
            verificationPurpose == VerificationPurpose.Registration -> confirmRegistration()
            verificationPurpose == VerificationPurpose.VerificationMobile -> sendContactCode()
        }
    }

    /**
     * По нажатию на кнопку отправить,
     * когда нужно повторно отправить код
     * для верификации контакта после регистрации
     */
    private fun confirmRegistration() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // registrationToken is passed as the value. On success the countdown restarts from 300
            // seconds.
            val confirmRegistration = profileRepository.confirmRegistration(
                token = authPrefs.token(),
                registrationId = registrationId,
                value = registrationToken
            )
            // Переключение на UI диспатчер
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@VerificationContactInfoViewModel)
                when {
                    // startTimer also sets resendAvailable back to false, so the next tap sends
                    // the entered code again.
                    confirmRegistration.isSuccess -> startTimer()
                    else -> confirmRegistration.error?.also {
                        ErrorHandler.handle(this@VerificationContactInfoViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * По нажатию на кнопку отправить,
     * когда нужно повторно отправить код
     * для верификации контакта в настройках профиля
     */
    private fun sendContactCode() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // Asks for a new code for the same contactId. On success a fresh countdown begins.
            val confirmRegistration = profileRepository.updateContact(
                token = profilePrefs.token(),
                contactId = contactId
            )
            // Переключение на UI диспатчер
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@VerificationContactInfoViewModel)
                when {
                    confirmRegistration.isSuccess -> startTimer()
                    else -> confirmRegistration.error?.also {
                        ErrorHandler.handle(this@VerificationContactInfoViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * По нажатию на кнопку отправить,
     * когда разрешен ввод кода,
     * необходимо отправить введеный
     * код
     */
    private fun confirmByPurpose() {
        // Purposes other than these two are ignored, so the tap has no effect.
        when (verificationPurpose) {
            VerificationPurpose.VerificationMobile -> confirmContact()
            VerificationPurpose.Registration -> authorizeAfterRegistration()
            else -> {
            }
        }
    }

    /**
     * Если пользователь только что зарегался в приложении,
     * и после регистрации сразу подтверждает контакты
     */
    private fun authorizeAfterRegistration() {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // code.value is read on the IO dispatcher when the request is built, so text typed
            // after the tap is not included.
            val confirmRegistration = authRepository.authorizeAfterRegistration(
                verificationCode = code.value,
                registrationToken = registrationToken,
                registrationId = registrationId
            )
            // Переключение на UI диспатчер
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@VerificationContactInfoViewModel)
                when {
                    confirmRegistration.isSuccess -> {
                        // The session token is copied into the profile prefs before navigation, so
                        // the profile requests that follow use it.
                        profilePrefs.saveToken(session.token())
                        profileCoordinator.onAuthorized()
                    }
                    // Only this error code shows the inline confirmation message under the field;
                    // every other error goes to the general handler.
                    confirmRegistration.error?.errorInfo?.errorCode == "ESIA-039802" ->
                        errorMessage.value =
                            appContext.getString(R.string.verification_contact_confirmation_error)
                    else -> confirmRegistration.error?.also {
                        ErrorHandler.handle(this@VerificationContactInfoViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * Отправляет код подтверждения контакта
     * для подтверждения контакта в настройках
     */
    private fun confirmContact() {
        // The coroutine starts on the modelScope dispatcher and moves only the request to IO.
        // Showing the loader inside try means finally hides it even when the coroutine is
        // cancelled.
        modelScope.launch {
            val confirmContact = try {
                LoadingIndicator.show(this@VerificationContactInfoViewModel, LoadingConfig.defaultConfig())
                runCatching {
                    withContext(ioDispatcher) { profileRepository.confirmContact(profilePrefs.token(), contactId, code.value) }
                }.onFailure { if (it is CancellationException) throw it }
            } finally {
                LoadingIndicator.hide(this@VerificationContactInfoViewModel)
            }

            when {
                // Success navigates, but the coroutine keeps running. exceptionOrNull is then
                // null, so the checks below do nothing.
                confirmContact.isSuccess -> profileCoordinator.onContactConfirmed()
            }

            // Only an ApiErrorException with this code is shown inline, and it returns early so
            // the general handler does not also report it.
            when (confirmContact.exceptionOrNull()?.let { it as? ApiErrorException }?.errorInfo?.errorCode) {
                "ESIA-032004" -> {
                    errorMessage.value = appContext.getString(R.string.verification_contact_confirmation_error)
                    return@launch
                }
            }

            // Any other failure, including exceptions that are not ApiErrorException, goes to the
            // general handler.
            confirmContact.exceptionOrNull()?.also { exp -> ErrorHandler.handle(this@VerificationContactInfoViewModel, exp) }
        }
    }

    /**
     * Запуск таймера,
     * по окончанию, предлагаем отправить
     * код повторно
     */
    private fun startTimer() {
        // Выключаем видимость предложения отправить код повторно
        resendAvailable.value = false
        // Время считать
        val countingTime = 300L
        // Устанавливаем начальное значение оставшегося времени
        updateRemainingSeconds(countingTime)
        // Without this cancel, asking for a second code would leave two timers writing to
        // timerText and resendAvailable at the same time.
        countDownTimer?.cancel()
        // The timer runs for 300 × 1000 = 300000 ms with a tick every 1000 ms. Integer division
        // rounds down, so 299600 ms left shows as 299 seconds.
        countDownTimer = object : CountDownTimer(countingTime * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateRemainingSeconds(millisUntilFinished / 1000)
            }

            // After this, submitEnabled turns false even if four or more digits were entered,
            // because it needs resendAvailable to be false.
            override fun onFinish() {
                // Блокируем ввод
                resendAvailable.value = true
                errorMessage.value = appContext.resources.getString(R.string.verification_contact_code_expired)
            }
        }.start()
    }

    /**
     * The timer is cancelled so that its callbacks stop updating the flows and reading resources
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Устанавливает время до следующей попытки отправить код
     */
    private fun updateRemainingSeconds(seconds: Long) {
        // Stored for state only; the text below is built from the argument, not from this field.
        remainingSeconds = seconds
        // The narrowing is lossless, since values never go above 300.
        val secondsCount = seconds.toInt()

        // Получаем склонение слова под количество секунд
        val timerTech = appContext.resources.getQuantityString(
            R.plurals.second_f,
            secondsCount
        ).format(secondsCount)

        // The plural form is chosen by the locale rules for secondsCount and filled with the
        // number. That phrase is then placed into the countdown template.
        timerText.value = appContext.resources.getString(R.string.verification_contact_code_timer_countdown_f).format(timerTech)
    }


    /**
     * Navigation is left entirely to the coordinator.
     */
    fun navigateNext() {
        profileCoordinator.navigateNext()
    }

    companion object
}
