/*
 * Drives the login-settings screen: on reInit it loads the user's contacts, then, depending on the
 * e-mail state, the e-mail notification channel, and finally the login settings, publishing a
 * sorted list of EnterToSystemItem through settingsFlow. The three loads form a fixed chain; each
 * runs its repository call on ioDispatcher and hands the result to onUI. This order ensures the
 * contact-derived fields are set before buildItems reads them. Save methods send one request each
 * and report the outcome per setting type on statusFlow, alongside a snackbar or an error dialog;
 * a saved security question is also pushed on securityQuestionFlow. Observers registered through
 * ProfileCoordinator restart the chain when the phone number changes or the e-mail becomes
 * verified.
 */
package ru.obvera.profile.presentation.viewModel.security

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loader.showProgress
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.formatting.applyMask
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ConsentEvents
import ru.obvera.profile.analytics.EnterEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.analytics.TypeTapEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.enums.StatusUpdateEnterToSystemItem
import ru.obvera.profile.data.security.EnterToSystemItem
import ru.obvera.profile.data.security.SecurityQuestion
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus
import ru.obvera.profile_api.data.models.EnterToSystemType
import ru.obvera.profile_api.data.requestBodies.EnterToSystemSettingsBody
import ru.obvera.profile_api.data.requestBodies.UserEventsSettingsBody
import ru.obvera.profile_api.data.responses.EnterToSystemSettingsResponse
import ru.obvera.profile_api.data.responses.UserEventsSettingsResponse
import ru.obvera.profile_api.domain.ContactItemStatus

/**
 * The private vars below are shared between the chained loads and buildItems; the load callbacks
 * write them inside onUI, so a rebuilt list reflects the latest contacts load.
 */
class EnterToSystemViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * True only when the first MOBILE contact has vrfStu NOT_VERIFIED; false when there is no
     * mobile contact. It becomes isLocked of the SMS item.
     */
    private var smsEnabled = false
    /**
     * Written only by a successful loadUserEvents; when the chain skips that call, the value from
     * an earlier load (initially false) is kept.
     */
    private var emailAlertChecked = false
    /**
     * Stays null until onCertificateChecked runs; it is passed unchanged as isEdit of the
     * signature item, so it only shows up on the next buildItems.
     */
    private var signatureEnabled: Boolean? = null

    /**
     * Assigned only when a mobile contact is found, so after a load without one the previous
     * contact remains; checkMobileChanged compares against it.
     */
    private var mobileContact: Contact? = null
    private var mobileValue: String? = null
    /**
     * Like mobileContact, replaced only when an EMAIL contact exists; its value feeds the e-mail
     * item and the notification request.
     */
    private var emailContact: Contact? = null
    /**
     * For example, an e-mail with vrfStu VERIFIED but vrfValStu VERIFYING gives true; no e-mail
     * contact also gives true, because null differs from VERIFIED.
     */
    private var emailNeedsVerification: Boolean = false

    /**
     * Null means nothing has been built yet; every buildItems replaces the whole list at once.
     */
    private val settingsMutableFlow = MutableStateFlow<List<EnterToSystemItem>?>(null)

    /** Поток данных с настройками входа в систему */
    internal val settingsFlow = settingsMutableFlow.asStateFlow()

    /**
     * Created with default settings (no replay), so statuses emitted while no collector is
     * subscribed are lost.
     */
    private val statusMutableFlow =
        MutableSharedFlow<Pair<EnterToSystemType, StatusUpdateEnterToSystemItem>>()

    /** Поток данных со статусом у переключателей */
    internal val statusFlow = statusMutableFlow.asSharedFlow()

    /**
     * Also has no replay; the screen must be collecting when saveSecurityQuestion succeeds.
     */
    private val securityQuestionMutableFlow = MutableSharedFlow<EnterToSystemItem.SecurityQuestion>()

    /** Поток данных с секретным вопросом */
    internal val securityQuestionFlow = securityQuestionMutableFlow.asSharedFlow()

    /**
     * [BaseViewModelScreen]
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The screen is tracked on every reInit, and loadContacts then restarts the whole load
        // chain.
        analyticsManager.trackScreen(ProfileAnalyticsEvents.enterToSystemScreen())
        loadContacts()
    }

    /**
     * Трек событий с тапа типа карточки с настройками
     */
    internal fun trackTypeTap(
        typePosition: Int,
        typeTap: TypeTapEvents
    ) {
        // When the position maps to no EnterToSystemType, the null result ends the chain and no
        // tap is tracked.
        EnterToSystemType.getByPosition(typePosition)
            ?.let { ConsentEvents.create(typeTap, it) }
            ?.also { analyticsManager.trackTap(it) }
    }

    /** Загрузка таблицы контактов */
    private fun loadContacts() {
        // This loading indicator is hidden only at the end of loadSettings or in a failure branch
        // of one of the three loads.
        showLoading()

        modelScope.launch(ioDispatcher) {
            val result = profileRepository.getContacts(profilePrefs.getUserId())
            onUI {
                // On success the contact fields are refreshed before choosing the next step of the
                // chain.
                if (result.isSuccess) {
                    result.data?.let { contactResponse ->
                        val mobile = contactResponse.elements?.firstOrNull { it.type == ContactType.MOBILE }
                            ?.also { contact ->
                                mobileContact = contact
                                mobileValue = contact.value
                            }
                        // Evaluated even when no mobile contact exists: null vrfStu differs from
                        // NOT_VERIFIED, so the SMS item is not locked.
                        smsEnabled = mobile?.vrfStu == DocumentStatus.NOT_VERIFIED
                        // As with the phone, only the first contact of the type is used; later
                        // duplicates are ignored.
                        val email = contactResponse.elements?.firstOrNull { it.type == ContactType.EMAIL }
                            ?.also { contact -> emailContact = contact }
                        emailNeedsVerification = email?.vrfStu != DocumentStatus.VERIFIED
                            || email?.vrfValStu == DocumentVerifyingStatus.VERIFYING
                        // An e-mail that still needs verification skips loadUserEvents, so
                        // emailAlertChecked keeps its old value and loadSettings runs directly.
                        if (emailNeedsVerification) {
                            loadSettings()
                        } else {
                            loadUserEvents()
                        }
                    }
                } else {
                    // The chain stops here, so the loader is hidden before the dialog is shown.
                    hideLoading()
                    val error = result.error

                    // The shared network handler sees the error before the dialog variant is
                    // chosen.
                    error?.let(NetworkErrorHandler::handle)

                    // Only when an error object exists does the dialog receive it, with its code
                    // hidden; both variants open the next screen on the primary button and retry
                    // loadContacts on the secondary.
                    if (error != null) {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            networkError = error,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadContacts,
                            coordinator = profileCoordinator,
                            needHideErrorCode = true
                        )
                    } else {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadContacts,
                            coordinator = profileCoordinator
                        )
                    }
                }
            }
        }
    }

    /**
     * Получение значения чекбокса уведомления по почте
     */
    private fun loadUserEvents() {
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.getUserEvents(profilePrefs.getUserId())
            onUI {
                if (result.isSuccess) {
                    result.data?.let { response ->
                        emailAlertChecked = response.channels?.find { it.type == "Notification.Channel.EMAIL" }?.value
                            ?: false
                    }
                    // Called even when data is null, so the chain continues with the previous
                    // emailAlertChecked.
                    loadSettings()
                } else {
                    hideLoading()
                    val error = result.error

                    error?.let(NetworkErrorHandler::handle)

                    // Same dialog pair as in loadContacts, except that the retry repeats only this
                    // step.
                    if (error != null) {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            networkError = error,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadUserEvents,
                            coordinator = profileCoordinator,
                            needHideErrorCode = true
                        )
                    } else {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadUserEvents,
                            coordinator = profileCoordinator
                        )
                    }
                }
            }
        }
    }

    /**
     * Загрузка настроек входа в систему
     */
    private fun loadSettings() {
        modelScope.launch(ioDispatcher) {
            val result = profileRepository.getSettings(profilePrefs.getUserId())
            onUI {
                // Last step of the chain: the loader is hidden whatever the outcome, and a success
                // with null data leaves settingsFlow unchanged.
                hideLoading()
                if (result.isSuccess) {
                    result.data?.let { buildItems(it) }
                } else {
                    val error = result.error

                    error?.let(NetworkErrorHandler::handle)

                    // Retrying from this dialog repeats only the settings request; the contact
                    // fields from earlier steps are reused.
                    if (error != null) {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            networkError = error,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadSettings,
                            coordinator = profileCoordinator,
                            needHideErrorCode = true
                        )
                    } else {
                        showErrorDialog(
                            title = R.string.security_enter_to_system_error_load_data_title,
                            description = R.string.common_description_error_with_link,
                            buttonText = R.string.security_enter_to_system_title,
                            cancelable = false,
                            onPrimaryButtonClick = ::openNextScreen,
                            onSecondaryButtonClick = ::loadSettings,
                            coordinator = profileCoordinator
                        )
                    }
                }
            }
        }
    }

    /**
     * Сборка списка по типам и значениям
     * Сортировка предусмотрена для приоритета элементов
     */
    private fun buildItems(settings: EnterToSystemSettingsResponse) {
        // Items are added in server order and sorted only at the end, so input order matters only
        // between items with equal positions.
        val items = mutableListOf<EnterToSystemItem>()
        settings.elements?.let {
            for (setting in it) {
                // Server elements are matched by their raw string type against each enum's value.
                when (setting.type) {
                    EnterToSystemType.BY_SMS.value -> {
                        // The SMS switch state comes from the string value (for example "true"),
                        // while the lock and phone come from the contacts load.
                        items.add(
                            EnterToSystemItem.EnterBySms(
                                type = EnterToSystemType.BY_SMS,
                                isChecked = setting.value.toBoolean(),
                                isLocked = smsEnabled,
                                phone = formatPhoneNumber(mobileValue)
                            )
                        )
                    }

                    EnterToSystemType.BY_SIGNATURE.value -> {
                        items.add(
                            EnterToSystemItem.EnterBySignature(
                                isChecked = setting.value.toBoolean(),
                                isEdit = signatureEnabled
                            )
                        )
                    }

                    // The stored value is the question text itself: a null or empty value shows an
                    // unchecked item, and any text shows a checked one.
                    EnterToSystemType.SECURITY_QUESTION.value -> {
                        items.add(
                            EnterToSystemItem.SecurityQuestion(
                                isChecked = setting.value?.isNotEmpty() == true,
                                question = setting.value
                            )
                        )
                    }

                    else -> {
                        // Any unrecognised type becomes an e-mail alert item built entirely from
                        // contact fields and emailAlertChecked; setting.value is ignored.
                        items.add(
                            EnterToSystemItem.EmailAlert(
                                isChecked = emailAlertChecked,
                                isLocked = emailNeedsVerification,
                                isEmpty = isMobileNeedsVerification(),
                                email = emailContact?.value
                            )
                        )
                    }
                }
            }
        }
        // Ensures the list always holds at least one EmailAlert, even when elements is null or the
        // server sent none.
        items.filterIsInstance<EnterToSystemItem.EmailAlert>().takeIf { it.isEmpty() }?.let {
            items.add(
                EnterToSystemItem.EmailAlert(
                    isChecked = emailAlertChecked,
                    isLocked = emailNeedsVerification,
                    isEmpty = isMobileNeedsVerification(),
                    email = emailContact?.value
                )
            )
        }
        // Ordering comes from each item's type.position rather than from the server.
        settingsMutableFlow.value = items.sortedWith(PositionComparator())
    }

    /**
     * Сохранение настроек входа с паролем
     */
    internal fun saveSettingsWithPassword(password: String, settings: Pair<EnterToSystemType, Boolean>) {
        // The request carries the password together with a single changed setting.
        showProgress()
        modelScope.launch(ioDispatcher) {
            // A type without a value is sent as an empty string, and the flag as "true" or
            // "false".
            val requestBody = EnterToSystemSettingsBody(
                password = password,
                elements = listOf(EnterToSystemSettingsBody.Setting(settings.first.value ?: "", settings.second.toString()))
            )
            val result = profileRepository.updateSettings(profilePrefs.getUserId(), requestBody)
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    // The success status is emitted before the snackbar; only SMS and signature
                    // changes get one here.
                    statusMutableFlow.emit(Pair(settings.first, StatusUpdateEnterToSystemItem.SUCCESS))
                    when (settings.first) {
                        EnterToSystemType.BY_SMS -> showSettingSnackbar(settings.first, settings.second)
                        EnterToSystemType.BY_SIGNATURE -> showSettingSnackbar(settings.first, settings.second)
                        else -> {}
                    }
                } else {
                    // Failures go through emitErrorStatus, which decides between the
                    // wrong-password status and a generic dialog.
                    emitErrorStatus(result.error, settings.first)
                }
            }
        }
    }

    /** Обновление значения настройки уведомления по почте */
    internal fun updateEmailNotifications(checked: Boolean) {
        showProgress()
        modelScope.launch(ioDispatcher) {
            // Besides the EMAIL channel, the body always enables the LOGIN event; the channel
            // contact is the current e-mail or an empty string.
            val requestBody = UserEventsSettingsBody(
                stateFacts = listOf("EntityRoot"),
                events = listOf(
                    UserEventsSettingsResponse.Event(
                        type = "Notification.Event.LOGIN",
                        value = true
                    )
                ),
                channels = listOf(
                    UserEventsSettingsResponse.Channel(
                        type = "Notification.Channel.EMAIL",
                        value = checked,
                        contact = emailContact?.value.orEmpty()
                    )
                )
            )
            val result = profileRepository.updateUserEventsSettings(profilePrefs.getUserId(), requestBody)
            onUI {
                hideLoading()
                if (result.isSuccess) {
                    statusMutableFlow.emit(Pair(EnterToSystemType.EMAIL_ALERT, StatusUpdateEnterToSystemItem.SUCCESS))
                    showSettingSnackbar(EnterToSystemType.EMAIL_ALERT, checked)
                } else {
                    val error = result.error
                    error?.let(NetworkErrorHandler::handle)
                    // The switch always receives an error status, even when result.error is null.
                    emitErrorStatus(result.error, EnterToSystemType.EMAIL_ALERT)
                }
            }
        }
    }

    /** Сохранение секретного вопроса */
    internal fun saveSecurityQuestion(hadSecurityQuestion: Boolean, isChangingQuestion: Boolean, securityQuestion: SecurityQuestion) {
        showProgress()
        modelScope.launch(ioDispatcher) {
            // The question and its answer travel as two settings in one body, with the password of
            // the SecurityQuestion.
            val requestBody = EnterToSystemSettingsBody(
                password = securityQuestion.password,
                elements = listOf(
                    EnterToSystemSettingsBody.Setting(EnterToSystemType.SECURITY_QUESTION.value ?: "", securityQuestion.question),
                    EnterToSystemSettingsBody.Setting("answer", securityQuestion.answer)
                )
            )
            val profileId = profilePrefs.getUserId()
            // Creation happens only when there was no question and it is not being changed;
            // otherwise the existing one is updated.
            val result = when {
                hadSecurityQuestion || isChangingQuestion -> {
                    // Делаем обновление секретного вопроса
                    profileRepository.updateSettings(profileId, requestBody)
                }

                else -> {
                    // Делаем создание секретного вопроса
                    profileRepository.createSettings(profileId, requestBody)
                }
            }
            withContext(uiDispatcher) {
                hideLoading()
                if (result.isSuccess) {
                    // An empty question yields an unchecked item, so the screen can show the
                    // question as removed.
                    securityQuestionMutableFlow.emit(
                        EnterToSystemItem.SecurityQuestion(
                            isChecked = securityQuestion.question.isNotEmpty(),
                            question = securityQuestion.question
                        )
                    )
                    // isChangingQuestion is checked first: when both flags are true, the "changed"
                    // message wins over the "uncheck" one.
                    val message = when {
                        isChangingQuestion -> R.string.security_enter_to_system_security_snackbar_changed
                        hadSecurityQuestion -> R.string.security_enter_to_system_security_snackbar_uncheck
                        else -> R.string.security_enter_to_system_security_snackbar_added
                    }
                    showMessage(message)
                } else {
                    emitErrorStatus(result.error, EnterToSystemType.SECURITY_QUESTION)
                }
            }
        }
    }

    /** Показ Snackbar при отключении / подключении настройки входа */
    private fun showSettingSnackbar(settingType: EnterToSystemType, checked: Boolean) {
        // Analytics events fire only when SMS or signature login is enabled; for types outside the
        // three handled, the result is null and no message is shown.
        val stringRes = when (settingType) {
            EnterToSystemType.BY_SMS -> {
                if (checked) {
                    analyticsManager.track(EnterEvents.smsEvent())
                    R.string.security_enter_to_system_by_sms_snackbar_check
                } else {
                    R.string.security_enter_to_system_by_sms_snackbar_uncheck
                }
            }

            EnterToSystemType.BY_SIGNATURE -> {
                if (checked) {
                    analyticsManager.track(EnterEvents.signatureEvent())
                    R.string.security_enter_to_system_by_signature_snackbar_check
                } else {
                    R.string.security_enter_to_system_by_signature_snackbar_uncheck
                }
            }

            EnterToSystemType.EMAIL_ALERT -> {
                if (checked) {
                    R.string.security_enter_to_system_email_snackbar_check
                } else {
                    R.string.security_enter_to_system_email_snackbar_uncheck
                }
            }

            else -> null
        }
        stringRes?.let { showMessage(it) }
    }

    /** Переход на следующий экран */
    internal fun openNextScreen() {
        profileCoordinator.openNextScreen()
    }

    /** Обсервнуть изменение телефона и перезагрузить контакты, если номер сменился */
    internal fun checkMobileChanged() {
        // The callback reads mobileContact when it fires, so the comparison uses the contact from
        // the latest completed load.
        profileCoordinator.observeContact(
            contact = mobileContact,
            onContactChanged = { contact ->
                if (mobileContact?.value != contact.value) {
                    loadContacts()
                }
            }
        )
    }

    /** Обсервнуть статус email и перезагрузить контакты после подтверждения */
    internal fun checkEmailStatus() {
        // The current e-mail contact is converted to a status before observing; only a change
        // reported as verified restarts the load chain.
        profileCoordinator.observeStatus(
            contactItemStatus = ContactItemStatus.getContactStatus(emailContact),
            onStatusChanged = { isVerified ->
                if (isVerified) {
                    loadContacts()
                }
            },
            redirectForVerificationIfNeed = true
        )
    }

    /** Запоминает отметку сертификата и открывает страницу удостоверяющих центров */
    internal fun onCertificateChecked(checked: Boolean) {
        // Only the field is updated; the list is not rebuilt until the next load.
        signatureEnabled = checked
        profileCoordinator.openUrl("https://digital.gov.ru/ru/activity/govservices/certification_authority/")
    }

    /** Отправка статуса ошибки для переключателя */
    private suspend fun emitErrorStatus(error: NetworkError?, settingsType: EnterToSystemType) {
        error?.let(NetworkErrorHandler::handle)
        // Only that error code maps to the wrong-password status without a dialog; any other code,
        // or a null error, shows the generic error dialog and reports ERROR_OTHER.
        val item = when (error?.errorInfo?.errorCode) {
            "ESIA-006004" -> StatusUpdateEnterToSystemItem.ERROR_WRONG_PASSWORD
            else -> {
                showErrorDialog()
                StatusUpdateEnterToSystemItem.ERROR_OTHER
            }
        }
        statusMutableFlow.emit(Pair(settingsType, item))
    }

    private fun isMobileNeedsVerification(): Boolean {
        // Reads only the e-mail contact: true when it is absent, has no vrfStu, or has an empty
        // value. The result becomes isEmpty of the e-mail item.
        return emailContact?.vrfStu == null || emailContact?.value.isNullOrEmpty()
    }

    /** Форматирование номера телефона для отображения */
    private fun formatPhoneNumber(phone: String?): String? {
        // Non-digits are stripped first, so "+7 (912) 345-67-89" becomes "79123456789" before
        // masking; null or digit-free input returns null.
        val phoneNumber = phone?.filter { it.isDigit() } ?: ""
        return phoneNumber.takeIf { it.isNotEmpty() }?.applyMask("+# ### ###-##-##")
    }

    /**
     * Кастомный сравниватель нужен для сортировки [EnterToSystemItem]
     */
    private class PositionComparator : Comparator<EnterToSystemItem> {

        override fun compare(item: EnterToSystemItem, other: EnterToSystemItem): Int {
            // Only position is compared; sortedWith is stable, so items with equal positions keep
            // the order in which buildItems added them.
            return compareValues(item.type.position, other.type.position)
        }
    }

    companion object
}
