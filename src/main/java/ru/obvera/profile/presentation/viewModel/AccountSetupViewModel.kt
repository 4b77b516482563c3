/*
 * Drives the account setup screen. It loads the user's Personal record through GetPersonalUseCase,
 * stores it in personalState, and derives the avatar, name, email, phone and account-level flows
 * from that one state. The screen status moves from LOADING to READY on success; a failure instead
 * shows an error dialog whose retry calls loadPersonal again. Avatar actions go through a popup
 * menu whose items lead to camera, gallery or deletion, each gated by a permission request or a
 * loading indicator. Email confirmation codes arrive in reInit arguments and are sent on resume,
 * while navigation, gallery configuration and menu data reach the screen wrapped in Event values.
 */
package ru.obvera.profile.presentation.viewModel

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.extensions.PermissionRequester
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.localizedFormat
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gallery.persentation.dto.ConfigurationDto
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.analytics.ScreenAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.model.AvatarState
import ru.obvera.profile.presentation.model.EmailState
import ru.obvera.profile.presentation.model.PhoneState
import ru.obvera.profile.presentation.model.PopupMenuData
import ru.obvera.profile.presentation.usecase.DeleteAvatarUseCase
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.profile.presentation.usecase.RefreshAvatarUrlUseCase
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.requestBodies.EmailConfirmBody
import ru.obvera.profile_api.domain.ContactItemStatus
import ru.obvera.profile_api.domain.Personal
import ru.obvera.uicomponents.view.menu.PopupMenuItem

class AccountSetupViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val getPersonalUseCase: GetPersonalUseCase,
    private val refreshAvatarUrlUseCase: RefreshAvatarUrlUseCase,
    private val deleteAvatarUseCase: DeleteAvatarUseCase,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager,
    private val networkPrefs: NetworkPrefs,
) : BaseViewModelScreen() {

    /**
     * loadPersonal sets LOADING before each request and READY after success; a failure leaves
     * LOADING in place and shows a dialog instead.
     */
    enum class AccountSetupState {
        LOADING,
        READY,
        ERROR,
    }

    /**
     * Cached copies of the last loaded record and its contacts, all written together in
     * loadPersonal; the derived flows read personalState rather than these fields.
     */
    private var personal: Personal? = null
    private var phone: Contact? = null
    private var email: Contact? = null

    /**
     * Confirmation code taken from the reInit arguments; while it is non-empty, every onResume
     * sends it to the repository.
     */
    private var confirmCode: String? = null

    private val viewState = MutableStateFlow(AccountSetupState.LOADING)
    /**
     * Single source for every derived display flow: loadPersonal replaces the whole record, and
     * trackPhoneChange patches only its phone.
     */
    private val personalState = MutableStateFlow<Personal?>(null)
    private val avatarUrlFlow = profilePrefs.avatarUrlFlow()
    /**
     * Holds the latest navigation request as an Event; it stays null until onPhoneClick sets one,
     * and navigationEvents filters that initial null out.
     */
    private val navigationEventState = MutableStateFlow<Event<Unit>?>(null)

    val navigationEvents = navigationEventState.filterNotNull()

    /**
     * onAvatarClick publishes a menu only while this is true and then clears it, so nothing here
     * opens a second menu until it is set back to true.
     */
    var avatarMenuPending = true

    val state = viewState.asStateFlow()

    /**
     * Recomputed whenever the avatar URL or the personal record changes. Initials are the first
     * characters of the name and surname read from personalState, so a name "Anna" and surname
     * "Smirnova" pass "A" and "S" to the format. Gender from the emitted record picks the default
     * drawable: M gives the male one, F the female one, and anything else or null the neutral one.
     */
    val avatarState = combine(avatarUrlFlow, personalState) { url, personal ->
        val name = personalState.value?.name.orEmpty().firstOrNull() ?: ""
        val surname = personalState.value?.surname.orEmpty().firstOrNull() ?: ""
        val fullName = localizedFormat(
            R.string.profile_surname_name,
            name, surname
        )
        val default = when {
            personal?.gender == Gender.M -> R.drawable.ic_def_personal_male_circle_avatar
            personal?.gender == Gender.F -> R.drawable.ic_def_personal_female_circle_avatar
            else -> R.drawable.ic_def_personal_circle_avatar
        }

        AvatarState(url, fullName, default)
    }

    val fullName: Flow<LocalizedText> = PersonalFullNameFlow(personalState)

    /**
     * The email contact is extracted first and then mapped to an EmailState by PhoneStatusFlow.
     */
    val emailState: Flow<EmailState?> = PhoneStatusFlow(EmailFlow(personalState))

    /**
     * distinctUntilChanged drops repeated equal phone contacts before formatting, so reloading an
     * unchanged phone does not emit a new PhoneState.
     */
    val phoneState: Flow<PhoneState?> = PhoneFormatFlow(
        PhoneFlow(personalState)
            .distinctUntilChanged()
    )

    val accountLevel: Flow<AccountLevel?> = AccountLevelFlow(personalState)

    /**
     * Gallery limits are published only after storage permission is granted; 20_000 and the two
     * MIME types pass straight into ConfigurationDto.
     */
    private val avatarConfigState: MutableStateFlow<Event<ConfigurationDto>?> =
        MutableStateFlow(null)
    val avatarConfig = avatarConfigState.filterNotNull()

    private val avatarMenuState = MutableStateFlow<Event<PopupMenuData>?>(null)

    val avatarMenu = avatarMenuState.filterNotNull()

    /**
     * A confirmation code is stored only when the argument is present, so a reInit without one
     * keeps any earlier code. Every call tracks a screen-open event and reloads the record.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        if (args.getString("confirmCodeKey") != null) {
            confirmCode = args.getString("confirmCodeKey")
        }

        analyticsManager.track(ScreenAnalyticsEvents.open())
        loadPersonal()
    }

    /**
     * confirmCode is cleared after a successful confirmation, so a later resume does not send it
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        if (!confirmCode.isNullOrEmpty()) {
            // The request uses the stored login and runs on ioDispatcher. Result handling runs on
            // uiDispatcher: success shows a snackbar, clears confirmCode and reloads the record,
            // while a failure goes to NetworkErrorHandler and keeps the code for the next resume.
            modelScope.launch(ioDispatcher) {
                val result = profileRepository.confirmEmail(
                    profilePrefs.userLogin(),
                    EmailConfirmBody(type = ContactType.EMAIL.type, cnfCode = confirmCode ?: "")
                )

                withContext(uiDispatcher) {
                    if (result.isSuccess) {
                        confirmCode = null
                        showEmailChanged()
                        loadPersonal()
                    } else result.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                }
            }
        }

        // Every resume refreshes the avatar URL, whether or not a code was sent.
        refreshAvatarUrl()
    }

    /**
     * Sets LOADING synchronously, then fetches inside viewModelScope. On success the record fills
     * personalState and the cached fields before READY is published. On failure the status stays
     * LOADING and an error dialog offers retry or close.
     */
    fun loadPersonal() {
        viewState.value = AccountSetupState.LOADING
        viewModelScope.launch {
            getPersonalUseCase.execute()
                .onSuccess {
                    personalState.value = it
                    personal = it
                    email = it.email
                    phone = it.phone
                    viewState.value = AccountSetupState.READY
                }
                .onFailure {
                    showLoadError()
                }
        }
    }

    private fun refreshAvatarUrl() {
        viewModelScope.launch {
            refreshAvatarUrlUseCase.execute()
        }
    }

    /**
     * The click is tracked every time, but the menu is emitted only while avatarMenuPending is
     * still true.
     */
    fun onAvatarClick() {
        trackAvatarMenu()
        if (avatarMenuPending) {
            avatarMenuState.value = Event(buildAvatarMenu())
            avatarMenuPending = false
        }
    }

    // Built once and started eagerly in the model scope
    private val hasAvatar: StateFlow<Boolean> = avatarUrlFlow
            .transform { emit(it.isNotBlank()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * hasAvatar starts as false and turns true once the eagerly collected avatar URL is non-blank;
     * its current value decides between the change and add click events.
     */
    private fun trackAvatarMenu() {
        if (hasAvatar.value) {
            analyticsManager.track(ConsentAnalyticsEvents.avatarChangeClick())
        } else {
            analyticsManager.track(ConsentAnalyticsEvents.avatarAddClick())
        }
    }

    /**
     * The camera is enabled only when permission is granted; a denial does nothing further.
     */
    private fun onCameraClick() {
        analyticsManager.track(ConsentAnalyticsEvents.cameraClick())
        PermissionRequester.request(this, PermissionType.CAMERA) { result ->
            if (result.isGranted) {
                profileCoordinator.setCameraEnabled(true)
            }
        }
    }

    /**
     * Gallery configuration is published only when storage permission is granted.
     */
    private fun onGalleryClick() {
        analyticsManager.track(ConsentAnalyticsEvents.storageClick())
        PermissionRequester.request(this, PermissionType.READ_STORAGE) { result ->
            if (result.isGranted) {
                setGalleryConfig()
            }
        }
    }

    private fun setGalleryConfig() {
        avatarConfigState.value = Event(
            ConfigurationDto(
                20_000,
                listOf("image/jpeg", "image/png")
            )
        )
    }

    fun goBack() {
        profileCoordinator.closeScreen()
    }

    /**
     * The loading indicator is hidden in finally, so it disappears even if execute throws. A
     * failure returned by the use case is then passed to ErrorHandler.
     */
    private fun deleteAvatar() {
        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@AccountSetupViewModel, LoadingStateImpl())
                deleteAvatarUseCase.execute()
            } finally {
                LoadingIndicator.hide(this@AccountSetupViewModel)
            }
            result.onFailure { ErrorHandler.handle(this@AccountSetupViewModel, it) }
        }
    }

    fun onAvatarSelected(uri: Uri) {
        profileCoordinator.openAvatar(uri)
    }

    /**
     * The coordinator's callback holds the view model only weakly and reloads the record only if
     * the model still exists.
     */
    fun onEmailClick() {
        val modelRef = WeakReference(this)
        val contactStatus =
            ContactItemStatus.getContactStatus(personalState.value?.email)
        profileCoordinator.openContactEdit(contactStatus, {
            modelRef.get()?.loadPersonal()
        }, true)
    }

    fun onPasswordClick() {
        profileCoordinator.openPasswordEdit()
    }

    /**
     * The phone needs binding when it is missing or NOT_VERIFIED. If
     * regCtxCfmSte?.isAccountLvl20() also returns true, a navigation event is emitted. Otherwise
     * the phone editor opens and reports the edited contact to trackPhoneChange through a weak
     * reference.
     */
    fun onPhoneClick() {
        val needToBind =
            personalState.value?.phone == null || personalState.value?.phone?.vrfStu == DocumentStatus.NOT_VERIFIED
        val available20 = personalState.value?.regCtxCfmSte?.isAccountLvl20() == true
        val modelRef = WeakReference(this)
        if (available20 && needToBind)
            navigationEventState.value = Event(Unit)
        else
            profileCoordinator.openPhoneEdit(personalState.value?.phone) {
                modelRef.get()?.trackPhoneChange(it)
            }
    }

    fun showPasswordChanged() {
        UiMessages.showSnackbar(
            this,
            R.string.password_editing_success_text
        )
    }

    /**
     * Ignores a contact equal to the current one. Otherwise it tracks an added or changed event
     * and writes the new phone into personalState before any snackbar is chosen.
     */
    private  fun trackPhoneChange(updated: Contact?) {
        val current = personalState.value?.phone
        if (current == updated) return
        if (current == null) {
            analyticsManager.track(ProfileAnalyticsEvents.phoneAdded())
        } else {
            analyticsManager.track(ProfileAnalyticsEvents.phoneChanged())
        }

        personalState.update { personal ->
            personal?.copy(phone = updated)
        }
        // Only two transitions show a snackbar: NOT_VERIFIED to VERIFIED gives "confirmed", and
        // VERIFIED to VERIFIED with a different value gives "changed". Every other transition
        // returns silently, after personalState has already been updated.
        val titleRes = if (current?.vrfStu == DocumentStatus.NOT_VERIFIED && updated?.vrfStu == DocumentStatus.VERIFIED) {
            R.string.profile_setup_snackbar_phone_number_confirmed
        } else if (current?.vrfStu == DocumentStatus.VERIFIED && updated?.vrfStu == DocumentStatus.VERIFIED
            && current?.value != updated?.value
        ) {
            R.string.profile_setup_snackbar_phone_number_changed
        } else {
            return
        }
        UiMessages.showSnackbar(this, titleRes)
    }

    fun showEmailChanged() = UiMessages.showSnackbar(this, R.string.email_changed_title)

    fun showEmailCancelled() = UiMessages.showSnackbar(this, R.string.email_changed_cancel_title)

    /**
     * Tags 1 to 4 identify the items, and the listener maps them back to actions. Remove (tag 3)
     * is added only when hasAvatar is true, so the menu has three or four items.
     */
    private fun buildAvatarMenu(): PopupMenuData {
        val menuItems = mutableListOf<PopupMenuItem>()
        menuItems.add(
            PopupMenuItem(1, R.string.choose_avatar_take_photo)
        )
        menuItems.add(
            PopupMenuItem(2, R.string.choose_avatar_galary)
        )
        if (hasAvatar.value) {
            menuItems.add(
                PopupMenuItem(3, R.string.choose_avatar_remove)
            )
        }
        menuItems.add(
            PopupMenuItem(4, R.string.cancel)
        )

        return PopupMenuData(
            menuItems.toList()
        ) { startTag ->
            when (startTag) {
                1 -> onCameraClick()
                2 -> onGalleryClick()
                3 -> deleteAvatar()
                4 -> analyticsManager.track(ConsentAnalyticsEvents.cancelClick())
            }
        }
    }

    /**
     * The error dialog has no cancel option: close leaves the screen, and retry calls
     * loadPersonal, which resets the status to LOADING.
     */
    private fun showLoadError() {
        showErrorDialog(
            title = R.string.common_error_title,
            text = R.string.default_load_error_body,
            buttonName = R.string.account_setup_title,
            withCancel = false,
            closeAction = {
                profileCoordinator.closeScreen()
            },
            retryAction = {
                loadPersonal()
            },
            coordinator = profileCoordinator,
        )
    }

    fun onUrlClick(url: String) {
        profileCoordinator.openUrl(url)
    }

    /**
     * The permission result is passed straight through, so a denial disables location just as a
     * grant enables it.
     */
    fun onLocationClick() {
        PermissionRequester.request(this, PermissionType.LOCATION_FINE) { result ->
            profileCoordinator.setLocationEnabled(result.isGranted)
        }
    }

    /**
     * The settings URL is the base URL with a relative path appended, so the base URL must end
     * with a slash for the two to join. The URL is opened and the delete-account dialog is shown
     * in the same call.
     */
    fun onDeleteAccount() {
        analyticsManager.track(ConsentAnalyticsEvents.settingsClick())
        val url = networkPrefs.baseUrl() + "settings/account"
        profileCoordinator.openSettings(url)
        DialogManager.show(
            this, DialogParams(
                title = R.string.account_setup_alert_delete_title,
                message = R.string.account_setup_alert_delete_message,
                positiveButton = R.string.account_setup_alert_delete_button
            )
        )
    }

    companion object
}
