/*
 * Drives the profile screen: it loads the user's personal data, avatar URL and addresses, and
 * exposes them as flows the screen observes, falling back to values stored in ProfilePrefs while
 * network data is missing. The header flow combines the avatar URL and personal data, so it emits
 * again whenever either changes. Network calls run on the IO dispatcher, and their results are
 * written back on the UI dispatcher, where the loading flags are also cleared. A connection
 * observer retries personal data and avatar loads that are missing and not already in progress.
 * The remaining public methods forward navigation, analytics, permission and logout actions to the
 * coordinator.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.DialogInterface
import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.text.localized
import ru.obvera.deeplinks.DeepLinkState
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.faq_api.storage.FaqDataStore
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ArchiveEvents
import ru.obvera.profile.analytics.ProfileActions
import ru.obvera.profile.data.ProfileHeader
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.PersonalAddressesUseCase
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.toPersonal
import ru.obvera.profile_api.domain.Personal
import ru.obvera.tutorial.TutorialManager

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val personalAddressesUseCase: PersonalAddressesUseCase,
    private val profileCoordinator: ProfileCoordinator,
    private val faqDataStore: FaqDataStore,
    private val profilePrefs: ProfilePrefs,
    private val networkPrefs: NetworkPrefs,
    private val analyticsManager: AnalyticsManager,
    private val tutorialPrefs: TutorialPrefs,
    private val connectionMonitor: ConnectionMonitor,
    private val regionPrefs: RegionPrefs
) : BaseViewModelScreen() {

    /**
     * Guards the personal data load so it runs once per view model; a 401 response sets it back to
     * true so the next onViewCreated loads again.
     */
    private var firstLaunch = true
    /**
     * The two loading flags are set before a request starts and cleared on the UI dispatcher after
     * it ends, so the connection observer does not start a duplicate request.
     */
    private var personalLoading = false
    private var avatarLoading = false
    private var connectionJob: Job? = null

    private val tutorialManager: TutorialManager by lazy {
        val tutorial = TutorialManager()
        tutorial.analyticsManager = analyticsManager
        tutorial.prefs = tutorialPrefs
        tutorial
    }

    private val _personalFlow = MutableStateFlow<Personal?>(null)
    private val personalFlow: StateFlow<Personal?> = _personalFlow.asStateFlow()
    private val _addressFlow = MutableStateFlow<List<EsiaAddress>?>(null)
    /**
     * Starts from the stored account level and is overwritten only when loaded personal data
     * carries a non-null level.
     */
    private val _regCtxFlow = MutableStateFlow(profilePrefs.accountLevel())
    val regCtxFlow: StateFlow<AccountLevel> = _regCtxFlow.asStateFlow()
    private val _avatarUrlFlow = MutableStateFlow("")
    val profileHeaderFlow: Flow<ProfileHeader> = combine(_avatarUrlFlow, _personalFlow) { avatarUrl, personal ->
        val separator = if (personal?.patronymic?.isNotBlank() == true || profilePrefs.patronymic().isNotBlank()) "\n" else " "
        ProfileHeader(
            photoUrl = avatarUrl,
            fullName = if (personal != null) {
                R.string.profile_full_name localized arrayOf(
                    "${personal.surname ?: ""} $separator",
                    personal.name.orEmpty(),
                    personal.patronymic?.let { " $it" }.orEmpty()
                )
            } else {
                R.string.profile_full_name localized arrayOf(
                    "${profilePrefs.surname()} $separator",
                    profilePrefs.name(),
                    " ${profilePrefs.patronymic()}"
                )
            },
            surnameName = R.string.profile_surname_name localized arrayOf<Any>(
                personal?.name.orEmpty().firstOrNull() ?: profilePrefs.name().firstOrNull() ?: "",
                personal?.surname.orEmpty().firstOrNull() ?: profilePrefs.surname().firstOrNull() ?: ""
            ),
            accountLevelIconRes = when (personal?.regCtxCfmSte ?: profilePrefs.accountLevel()) {
                // PCD and PVD map to their own icons; any other level falls back to the al10 icon,
                // and the label below uses the same mapping.
                AccountLevel.PCD -> R.drawable.ic_account_status_al20
                AccountLevel.PVD -> R.drawable.ic_account_status_al15
                else -> R.drawable.ic_account_status_al10
            },
            defaultPhotoRes = when (personal?.gender) {
                Gender.M -> R.drawable.ic_def_personal_male_circle_avatar
                Gender.F -> R.drawable.ic_def_personal_female_circle_avatar
                else -> R.drawable.ic_def_personal_circle_avatar
            },
            accountLevelRes = when (personal?.regCtxCfmSte ?: profilePrefs.accountLevel()) {
                AccountLevel.PCD -> R.string.account_status_al20
                AccountLevel.PVD -> R.string.account_status_al15
                else -> R.string.account_status_al10
            }
        )
    }

    /**
     * Seeded from the stored first-launch flag, and set to false together with that flag in
     * dismissTutorial.
     */
    private val _tutorialDone = MutableStateFlow(profilePrefs.isFirstLaunch())
    val tutorialDone: StateFlow<Boolean> get() = _tutorialDone

    private fun getAddressLine(): String {
        // A PLV address wins over a PRG address, and city wins over region in each, e.g. a PLV
        // with no city but a region gives that region even if PRG has a city; no match gives an
        // empty string.
        val plv = _addressFlow.value?.find { it.type == AddressType.PLV }
        val prg = _addressFlow.value?.find { it.type == AddressType.PRG }

        return plv?.city ?: plv?.region ?: prg?.city ?: prg?.region ?: ""
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Personal data loads only on the first view creation, while the avatar reload and the
        // connection observer run on every creation.
        if (firstLaunch) {
            firstLaunch = false
            loadPersonalData()
        }
        loadAvatar()
        observeConnectionState()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Sends the screen-opened analytics event each time the screen is re-initialised with
        // arguments.
        analyticsManager.track(ArchiveEvents.screenOpened())
    }

    private fun observeConnectionState() {
        // Cancels the previous collector so repeated view creation keeps only one observer
        // running.
        connectionJob?.cancel()
        connectionJob = modelScope.launch(uiDispatcher) {
            connectionMonitor.connectionFlow().collect {
                // Only emissions that report a connection trigger retries, and each load retries
                // only if its data is still absent and no request for it is running.
                if (it.not()) return@collect
                if (_personalFlow.value == null && !personalLoading) loadPersonalData()
                if (_avatarUrlFlow.value.isBlank() && !avatarLoading) loadAvatar()
            }
        }
    }

    private fun loadPersonalData() {
        showLoading()
        personalLoading = true
        modelScope.launch(ioDispatcher) {
            val response = profileRepository.getPersonal(profilePrefs.userId())
            withContext(uiDispatcher) {
                hideLoading()
                if (response.isSuccess) {
                    val personal = response.data?.toPersonal()
                    _personalFlow.value = personal
                    // A null level in the response keeps the current value rather than clearing
                    // it.
                    personal?.regCtxCfmSte?.let {
                        _regCtxFlow.value = it
                    }
                } else {
                    // While a deep link is active, errors are skipped
                    if (DeepLinkState.handled != true) response.error?.let { error ->
                        NetworkErrorHandler.handle(error)
                        // Every error goes to NetworkErrorHandler first; 401 resets firstLaunch
                        // and opens authorization, and other codes show their message only when it
                        // is not blank.
                        when (error.code) {
                            401 -> {
                                firstLaunch = true
                                profileCoordinator.openAuthorization()
                            }
                            else -> if (error.message.orEmpty().isNotBlank()) {
                                showMessage(error.message.orEmpty())
                            }
                        }
                    }
                }
                // Cleared on both success and failure so the connection observer may retry later.
                personalLoading = false
            }
        }
        // Addresses are requested alongside personal data without waiting for its result.
        loadAddresses()
    }

    private fun loadAddresses() {
        // Runs only when no addresses are held and the stored region is empty; if the response has
        // no elements the flow stays null, so a later call requests them again.
        if (_addressFlow.value == null && regionPrefs.getRegion().isEmpty()) {
            modelScope.launch {
                personalAddressesUseCase.getAddresses().onSuccess { response ->
                    _addressFlow.value = response?.addresses?.elements
                }
            }
        }
    }

    private fun loadAvatar() {
        avatarLoading = true
        // Shows the stored URL at once so the header has a photo before the network reply.
        _avatarUrlFlow.value = profilePrefs.avatarUrl()
        modelScope.launch(ioDispatcher) {
            val avatarUrl = profileRepository.getAvatar(profilePrefs.userId())
            withContext(uiDispatcher) {
                when {
                    avatarUrl.isSuccess -> {
                        // The full URL is the base URL, then "useravatar", then the returned path;
                        // a success without a path leaves the current URL unchanged.
                        val newUrl = avatarUrl.data?.url?.let { "${networkPrefs.baseUrl()}useravatar$it" }
                        if (newUrl != null) {
                            _avatarUrlFlow.value = newUrl
                            profilePrefs.setAvatarUrl(newUrl)
                        }
                    }
                    else -> {
                        avatarUrl.error?.let { NetworkErrorHandler.handle(it) }
                        // On failure both the stored and shown URLs are cleared, which makes the
                        // connection observer reload the avatar when a connection is reported.
                        profilePrefs.setAvatarUrl("")
                        _avatarUrlFlow.value = ""
                    }
                }
                avatarLoading = false
            }

        }
    }

    fun openPersonalData() {
        profileCoordinator.openPersonalData()
    }

    fun openDocuments() {
        profileCoordinator.openDocuments()
    }

    fun openSecurity() {
        profileCoordinator.openSecurity()
    }

    fun openCardsAndAccounts() {
        profileCoordinator.openCardsAndAccounts()
    }

    fun openNotifications() {
        profileCoordinator.openNotifications()
    }

    fun openConsents() {
        profileCoordinator.openConsents()
    }

    /**
     * Sends the tapped item's title as an analytics action.
     */
    fun trackItemClick(title: String) {
        analyticsManager.track(ProfileActions.itemClick(title))
    }

    fun openContacts() {
        profileCoordinator.openContacts()
    }

    fun openAddresses() {
        profileCoordinator.openAddresses()
    }

    fun openEsia() {
        profileCoordinator.openEsia()
    }

    fun openHelp() {
        profileCoordinator.openHelp()
    }

    fun openSettings() {
        profileCoordinator.openSettings()
    }

    fun openFeedback() {
        profileCoordinator.openFeedback()
    }

    fun openSupport() {
        profileCoordinator.openSupport()
    }

    fun openTerms() {
        profileCoordinator.openTerms()
    }

    fun dismissTutorial() {
        profilePrefs.setFirstLaunch(false)
        _tutorialDone.value = false
    }

    fun requestLocationPermission() {
        // The address line is computed when the permission result arrives, so it reflects
        // addresses loaded by then.
        requestPermission(PermissionType.LOCATION_FINE) { result ->
            profileCoordinator.onLocationPermission(result.isGranted, address = getAddressLine())
        }
    }

    fun confirmUnauthorize() {
        showDialog(
            DialogParams(
                title = R.string.profile_unauthorize_question,
                message = R.string.profile_unauthorize_description,
                positiveButton = R.string.profile_unauthorize,
                negativeButton = R.string.profile_unauthorize_cancel
            ) { which ->
                when (which) {
                    // Only the positive button acts, clearing the FAQ store before logging out;
                    // any other button closes the dialog with no effect.
                    DialogInterface.BUTTON_POSITIVE -> {
                        faqDataStore.clear()
                        profileCoordinator.logout()
                    }
                    else -> Unit
                }
            }
        )
    }

    fun onTitleChanged(title: String) {
        // Does nothing
    }

}
