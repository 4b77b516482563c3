/*
 * Main screen state holder: it exposes read-only StateFlows that the screen collects, covering
 * filter parameters, account level, the personal-info load result, the first-launch banner and the
 * restriction banner status. onCreate posts the account level on later launches and starts the
 * personal-info load, while each reInit tracks the screen, routes bundle filter arguments, runs
 * the first-launch permission flow and refreshes the restriction status. After a successful
 * personal-info load, the account-related flows are re-read from profilePrefs. The restriction
 * check runs on ioDispatcher, and its result is posted back on uiDispatcher.
 */
package ru.obvera.coreproject.presentation.viewModel

import android.graphics.PointF
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.banner_api.usecase.CloseRestrictionBannerUseCase
import ru.obvera.banner_api.usecase.RestrictionUseCase
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.coreproject.analytics.MainScreenAnalytics
import ru.obvera.coreproject.analytics.MainTapAnalytics
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.feed.filter.FilterParam
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.permissions.api.PermissionType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile.presentation.usecase.PersonalUseCase
import ru.obvera.services.coordinator.ServicesCoordinator

class MainViewModel(
    private val mainCoordinator: MainCoordinator,
    private val servicesCoordinator: ServicesCoordinator,
    private val regionPrefs: RegionPrefs,
    private val analyticsManager: AnalyticsManager,
    private val profilePrefs: ProfilePrefs,
    private val networkPrefs: NetworkPrefs,
    private val closeRestrictionBannerUseCase: Provider<CloseRestrictionBannerUseCase>,
    private val restrictionUseCase: Provider<RestrictionUseCase>,
    private val getPersonalUseCase: Provider<PersonalUseCase>
) : BaseViewModelScreen() {

    /**
     * Поток с параметрами фильтра.
     */
    private val _filterParamFlow = MutableStateFlow<Event<FilterParam>?>(null)
    val filterParamFlow = _filterParamFlow.asStateFlow()

    /**
     * Поток, отражающий состояние учётной записи пользователя.
     */
    private val _fullAccountFlow = MutableStateFlow(hasFullAccount())
    /**
     * The initial value is read synchronously from profilePrefs at construction and refreshed only
     * after a successful personal-info load.
     */
    val fullAccountFlow = _fullAccountFlow.asStateFlow()

    /**
     * Поток, отражающий уровень подтверждения учётной записи пользователя.
     */
    private val _accountLevel15Flow = MutableStateFlow(Event(false))
    /**
     * Starts as Event(false) and is re-read from profilePrefs in several cases: in onCreate after
     * the first launch, after a successful load, in the location-permission callback and when
     * reInit gets the bottom menu flag.
     */
    val accountLevel15Flow = _accountLevel15Flow.asStateFlow()

    /**
     * Поток с результатом загрузки персональных данных.
     */
    private val _locationPermissionFlow = MutableStateFlow<Resource<Event<Boolean>>?>(Resource.empty())
    /**
     * Carries the personal-info load outcome: empty at first, then loading, then either
     * success(Event(true)) or error with the thrown cause.
     */
    val locationPermissionFlow = _locationPermissionFlow.asStateFlow()

    /**
     * Поток, отражающий результат запроса разрешения на получение геолокации.
     */
    private val _bannerVisibleFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Stays null until reInit calls requestLocationPermission, which sets false on later launches
     * and true only from the location-permission callback.
     */
    val bannerVisibleFlow = _bannerVisibleFlow.asStateFlow()

    /**
     * EMPTY at start and after a successful close, otherwise the last checked status, with ERROR
     * when the check itself fails.
     */
    private val _bannerRestrictionFlow = MutableStateFlow(BannerRestrictionStatus.EMPTY)
    val bannerRestrictionFlow = _bannerRestrictionFlow.asStateFlow()

    override fun onCreate() {
        super.onCreate()
        // On the first launch the account level is posted from the location-permission callback
        // instead.
        if (!regionPrefs.isFirstLaunch())
            postAccountLevel15()
        // The session's user data (account level, SNILS ...) is read into prefs when the main page opens.
        loadPersonalInfo()
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.trackScreen(MainScreenAnalytics.screenOpened())
        applyFilterArgs(args)
        requestLocationPermission()
        loadBannerRestrictionStatus()
        // The bottom menu flag forces a fresh account-level event even when nothing else changed.
        if (args.getBoolean("bottom_menu_flag_key", false))
            postAccountLevel15()
    }

    fun loadRestrictionBanner() {
        viewModelScope.launch {
            // The use case is obtained from its Provider on each call rather than held in a field.
            val result = closeRestrictionBannerUseCase.get().close()
            // A failed close leaves the current status in place, so the banner keeps showing.
            if (result.isSuccess)
                _bannerRestrictionFlow.value = BannerRestrictionStatus.EMPTY
        }
    }

    fun loadPersonalInfo() {
        // Loading is published before the coroutine starts. It is replaced only by success or by
        // an error.
        _locationPermissionFlow.value = Resource.loading()

        // The restriction status is refreshed alongside the personal-info load, independently of
        // its outcome.
        loadBannerRestrictionStatus()

        viewModelScope.launch {
            val result = getPersonalUseCase.get().load()

            if (result.isSuccess) {
                // The success is an event: it stays for a collector to see, and is taken once, so
                // collectors that subscribe later do not act on it again.
                _locationPermissionFlow.value = Resource.success(Event(true))
                // Prefs are re-read here because the flows only reflect profilePrefs at the moment
                // they are read.
                _fullAccountFlow.value = hasFullAccount()
                postAccountLevel15()
            }

            // A successful result has no exception, so at most one of the two branches writes the
            // flow.
            result.exceptionOrNull()?.let {
                _locationPermissionFlow.value = Resource.error(it)
            }
        }
    }

    /**
     * Метод для проверки возможности как-либо воздействовать на сообщения которые пришли в качестве аргументов
     */
    fun applyFilterArgs(args: Bundle?) {
        // Routing example: an archive filter navigates straight to the feed; a non-archive filter
        // goes to the screen as a one-time event; with no filter but the deeplink flag set, the
        // screen gets a filter with CounterType.ALL.
        val filterParam = args?.getParcelable<FilterParam>("filter_param_key")

        if (filterParam != null) {
            if (filterParam.archive)
                mainCoordinator.navigateFeed(filterParam)
            else _filterParamFlow.value = Event(filterParam)
        } else if (args?.getBoolean("deeplink_flag_key", false) == true)
            _filterParamFlow.value = Event(
                FilterParam(
                    types = listOf(CounterType.ALL)
                )
            )
    }

    /**
     * Запрос на получение разрешения для определения геолокации пользователя.
     */
    private fun requestLocationPermission() {
        if (regionPrefs.isFirstLaunch()) {
            requestPermission(PermissionType.LOCATION_FINE) {
                // Both the banner and the account-level post happen only inside the callback, and
                // the notification request is chained after the location one.
                _bannerVisibleFlow.value = true
                postAccountLevel15()
                requestPermission(PermissionType.NOTIFICATION) {}
            }
            // The flag is cleared right after requestPermission returns, not inside the callback,
            // so later reInit calls take the else branch.
            regionPrefs.setFirstLaunch(false)
        } else
            _bannerVisibleFlow.value = false
    }

    private fun postAccountLevel15() {
        _accountLevel15Flow.value = Event(profilePrefs.getPersonalInfo().isAccountLevel15())
    }

    private fun loadBannerRestrictionStatus() {
        // Unlike the other loads this uses modelScope on ioDispatcher, then switches to
        // uiDispatcher for the analytics call and the flow write; a failed check maps to ERROR
        // through getOrDefault.
        modelScope.launch(ioDispatcher) {
            val status = restrictionUseCase.get().check().getOrDefault(BannerRestrictionStatus.ERROR)
            withContext(uiDispatcher) {
                // DENY is tracked on every check that returns it, so repeated reInit calls track
                // it again.
                if (status == BannerRestrictionStatus.DENY) analyticsManager.trackLoad(PaymentAnalytics.restrictionDenied())
                _bannerRestrictionFlow.value = status
            }
        }
    }

    /**
     * Level 15 or level 20 both count as a full account.
     */
    fun hasFullAccount() = profilePrefs.getPersonalInfo().run { isAccountLevel15() || isAccountLevel20() }

    fun moveMapCamera(center: PointF, zoom: Float, duration: Long) {
        mainCoordinator.moveMapCamera(center, zoom, duration)
    }

    fun trackPrimaryEvent() {
        analyticsManager.trackTap(MainTapAnalytics.primaryTap())
    }

    fun trackSecondaryEvent() {
        analyticsManager.trackTap(MainTapAnalytics.secondaryTap())
    }

    fun openRestrictionsScreen() {
        // The path is appended with no separator, so a base URL ending in "/" yields
        // ".../restrictions".
        val url = "${networkPrefs.getBaseUrl()}restrictions"
        mainCoordinator.navigateTo(url)
    }
}
