/*
 * Hosts the app's single-activity navigation and its system banners. Dependencies are injected in
 * initViews, and onCreate then starts the flow through StartCoordinator. The Cicerone navigator is
 * attached only between onResumeFragments and onPause. Network observation runs between onStart
 * and onStop and drives the offline snackbar, while each onStart also re-checks the VPN state for
 * the VPN snackbar. The companion flag isFirstLaunch is shared by every instance of the activity:
 * it decides whether saved state is restored and whether the start flow runs, and finish resets it
 * to true.
 */
package ru.obvera.coreproject

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.navigation.AccountWizardScreens
import ru.obvera.accountwizard.presentation.host.ConfirmSnackbarHost
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.attestation_api.manager.AttestationManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.connectionstate.OfflineSnackbarHost
import ru.obvera.core.distribution.AppSource
import ru.obvera.core.distribution.AppSourceProvider
import ru.obvera.core.host.ActivityHost
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.view.BaseActivity
import ru.obvera.core.utils.snackbar.SnackbarUtils
import ru.obvera.coreproject.analytics.VpnAnalytics
import ru.obvera.coreproject.di.ComponentProvider
import ru.obvera.coreproject.domain.settings.AppSettings
import ru.obvera.coreproject.navigation.AppNavigator
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.coordinator.StartCoordinator
import ru.obvera.payment.googlepay.GooglePayResultHandler
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.uicomponents.extensions.setSnackbarMargin
import ru.obvera.uicomponents.utils.setColorByViewBackground
import ru.rostel.R
import timber.log.Timber

/**
 * Основная активити
 */
class MainActivity : BaseActivity(), ConfirmSnackbarHost, ActivityHost, OfflineSnackbarHost {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var startCoordinator: StartCoordinator

    @Inject
    lateinit var connectionMonitor: ConnectionMonitor

    @Inject
    lateinit var prefs: AppPrefs

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var attestationManager: AttestationManager

    @Inject
    lateinit var connectionState: ConnectionState

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var techPingUseCase: TechPingUseCase

    /**
     * Built at construction with the main container id and the screen of every AppScreen entry, so
     * navigation resolves only those screens.
     */
    private val navigator: AppNavigator = AppNavigator(
        this,
        R.id.ab_fl_main_container,
        AppScreen.values().map { it.screen }
    )
    private var offlineSnackbar: Snackbar? = null
    private var vpnSnackbar: Snackbar? = null
    private lateinit var rootView: View
    private var vpnSnackbarMargin: Int? = null
    /**
     * Margin used for the offline banner. Setting it while that banner exists dismisses the banner
     * and builds it again so the new value takes effect.
     */
    override var bottomMargin: Int = 0
        @UiThread
        get() {
            return field
        }
        @UiThread
        set(value) {
            field = value

            if (offlineSnackbar != null) {
                hideOfflineBanner()
                showOfflineBanner() //Пересоздаем баннер для применения изменений
            }
        }
    private var offlineBannerShown: Boolean = false
    private var vpnWarningShown = false
    private var confirmSnackbar: Snackbar? = null
    private var connectionJob: Job? = null

    override fun initViews() {
        // Fills all the @Inject lateinit fields. None of them may be read before this call.
        ComponentProvider.getComponent(this).inject(this)
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On a first launch the saved state is discarded, so fragments are not restored and the
        // start flow below builds the stack from scratch. For example, after finish() sets the
        // flag to true, the next onCreate ignores the bundle.
        val savedInstanceStateSelected =  if (isFirstLaunch) {
            null
        } else {
            savedInstanceState
        }
        super.onCreate(savedInstanceStateSelected)
        rootView = findViewById(R.id.ab_fl_root)
        // Attestation runs off the main thread and only for the GOOGLE app source. Any exception
        // is logged and never reaches onCreate.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                if (AppSourceProvider.getAppSource(this@MainActivity) == AppSource.GOOGLE) {
                    attestationManager.attest(applicationContext)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Goes through the setter; offlineSnackbar is still null at this point, so no banner is
        // rebuilt.
        bottomMargin = resources.getDimension(R.dimen.padding_normal).toInt()

        if (isFirstLaunch) {
            lifecycleScope.launch {
                techPingUseCase()
            }
        }

        // A side-auth intent always restarts the flow and leaves isFirstLaunch unchanged. Any
        // other intent starts the flow only once, then clears the flag so a recreation does not
        // start it again.
        if (intent.getStringExtra("intentIdKey") == "sideAuthIntent") {
            startCoordinator.restart()
        } else {
            if (isFirstLaunch) {
                isFirstLaunch = false
                startCoordinator.start(intent.extras)
            }
        }

        window.setColorByViewBackground(
            view = rootView,
            backgroundColor = R.color.bottom_bar_background_color
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents delivered to the running activity are routed by the intentIdKey extra. Unknown
        // keys fall to the else branch.
        when (intent.getStringExtra("intentIdKey")) {
            "deeplinkIntent",
            "pushIntent" -> {
                startCoordinator.restart()
            }
            "paymentIntent" -> {
                startCoordinator.openPayment(intent.extras)
            }
            else -> {
                // NFC NDEF-discovered intents are excluded. Any other unkeyed intent goes to the
                // first PayFragment found, if there is one.
                if (intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED) {
                    supportFragmentManager.fragments.firstOrNull { it is PayFragment }?.let {
                        (it as PayFragment).passIntentToNewCardWidget(intent)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 991 are forwarded to the payment handler. All others are
        // handled only by super.
        if (requestCode == 991) {
            handlePaymentResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Без активных обработчиков «назад» возвращаемся на главный экран
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            // The current screen key is mapped to an AppScreen. An unknown key yields null and
            // falls through to the default back behavior.
            val fragmentNavigator = navigator.currentScreenKey()
            val currentScreen = AppScreen.fromKey(fragmentNavigator)
            if (currentScreen != null && currentScreen != AppScreen.Main) {
                router.returnToScreen(AppScreen.Main.screen)
                return
            }
        }
        super.onBackPressed()
    }

    override fun finish() {
        // Resets the shared flag so that the next instance is treated as a first launch.
        isFirstLaunch = true
        super.finish()
    }

    override fun getContainerId(): Int {
        return R.id.ab_fl_main_container
    }

    /**
     * Функция принимает на вход requestcode, resultCode, data и передаёт их
     * в поле экрана с оплатой для передачи в SDK Google Pay и дальнейшейней обработки.
     */
    private fun handlePaymentResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only the first top-level fragment that implements GooglePayResultHandler receives the
        // result. Result codes other than OK, CANCELED and RESULT_ERROR are ignored.
        supportFragmentManager.fragments.firstOrNull { it is GooglePayResultHandler }?.let {
            (it as GooglePayResultHandler).run {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onPaymentSuccess(requestCode, resultCode, data)
                    }
                    Activity.RESULT_CANCELED -> {
                        onPaymentCanceled(requestCode, resultCode, data)
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // An error is forwarded only when the intent is present and carries a
                        // status.
                        data?.let {
                            val status = AutoResolveHelper.getStatusFromIntent(it)
                            if (status != null) {
                                onPaymentError(status)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone executes navigation commands through this navigator only while it is set, that
        // is, from here until onPause removes it.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Observation is tied to the started state. onStop cancels the job explicitly, because
        // lifecycleScope itself cancels only on destroy.
        observeConnection()
        // The VPN state is checked once per onStart. Within the code shown here, it is checked
        // nowhere else.
        updateVpnBanner(connectionState.isVpnActive())
    }

    override fun onStop() {
        super.onStop()
        stopConnectionMonitoring()
    }

    /**
     * Подписка на изменения сети.
     */
    private fun observeConnection() {
        // Any previous collector is cancelled first, so repeated onStart calls never run two
        // collectors.
        connectionJob?.cancel()
        connectionJob = lifecycleScope.launch {
            connectionMonitor.connectionFlow().collect { isOnline ->
                offlineBannerShown = !isOnline
                updateOfflineBanner()
            }
        }
        // Monitoring is started only when it is not already running.
        if (!connectionMonitor.isMonitoring()) {
            connectionMonitor.startMonitoring()
        }
    }

    /**
     * Обновление баннера об отсутствии сети.
     *
     */
    private fun updateOfflineBanner(enableBannerShown: Boolean = true) {
        //Если включена функция кеширования и теневых заказаов отключаем безусловный показ баннера об отсутствии сети
        if (FeatureFlags.SHADOW_ORDER_AND_CACHING) return
        // Passing false for enableBannerShown forces the banner hidden, whatever the network
        // state. When the feature flag above is on, the method returns before either showing or
        // hiding.
        if (offlineBannerShown && enableBannerShown) {
            showOfflineBanner()
        } else {
            hideOfflineBanner()
        }
    }

    /**
     * Изменяет состояние баннера согласно состоянию пользователя в VPN сети.
     */
    private fun updateVpnBanner(isConnected: Boolean) {
        if (isConnected) {
            showVpnBanner()
        } else {
            // Reset so that the next time a VPN is detected, the banner appears again even if the
            // user closed it before.
            vpnWarningShown = false
            hideVpnBanner()
        }
    }

    /**
     * Остановить подписку на изменения сети.
     */
    private fun stopConnectionMonitoring() {
        connectionJob?.cancel()
        connectionJob = null
        // Clearing connectionJob lets observeConnection start cleanly on the next onStart.
        connectionMonitor.stopMonitoring()
    }

    /**
     * Показ баннера об отсутствии сети.
     */
    private fun showOfflineBanner() {
        // An existing snackbar means the banner is already up, so a duplicate is never built.
        if (offlineSnackbar != null) return
        offlineSnackbar = SnackBarConfig(
            textRes = R.string.toast_offline_text,
            iconRes = R.drawable.ic_attention_red
        ).build(
            rootView = rootView,
            snackbar = offlineSnackbar
        )
        val margin = resources.getDimension(R.dimen.padding_xxhalf).toInt()
        // A zero or negative bottomMargin falls back to padding_big. For example, a bottomMargin
        // of 0 gives a bottom margin of padding_big, while 48 gives 48.
        val bottomMargin = bottomMargin.takeIf { it > 0 } ?: resources.getDimension(R.dimen.padding_big).toInt()
        offlineSnackbar?.view?.let {
            val param = it.layoutParams
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            (param as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, bottomMargin)
            it.layoutParams = param
        }
        offlineSnackbar?.show()
    }

    override fun showConfirmSnackbar(margin: Int) {
        // A banner that is already visible is kept rather than rebuilt, so repeated calls do not
        // stack banners.
        if (confirmSnackbar?.isShown == true) {
            return
        }

        confirmSnackbar = SnackBarConfig(
            messageType = MessageType.ERROR,
            textRes = R.string.main_screen_confirm_messge,
            actionButtonText = R.string.confirm,
            onActionPerformedListener = {
                router.openScreen(AccountWizardScreens.ConfirmAccount())
            }
        ).build(rootView, confirmSnackbar)
        confirmSnackbar?.setSnackbarMargin(margin)
        confirmSnackbar?.show()
    }

    /**
     * Убрать баннер об отсутствии сети.
     */
    private fun hideOfflineBanner() {
        // Callbacks are cleared before dismissing. Setting the field to null lets the next
        // showOfflineBanner build a new banner.
        offlineSnackbar?.let { SnackbarUtils.clearCallbacks(it) }
        offlineSnackbar?.dismiss()
        offlineSnackbar = null
    }

    /**
     * Вызов уведомления о нахождении пользователя в сети VPN.
     */
    private fun showVpnBanner() {
        // Skipped while a banner exists or after the user has closed it, until
        // updateVpnBanner(false) resets vpnWarningShown.
        if (vpnSnackbar != null || vpnWarningShown) return
        vpnSnackbar = SnackBarConfig(
            textRes = R.string.disclaimer_vpn_connection_suspicion,
            duration = Snackbar.LENGTH_INDEFINITE,
            onCloseListener = {
                vpnSnackbar?.dismiss()
                vpnWarningShown = true
                analyticsManager.sendEvent(VpnAnalytics.vpnBannerClosed())
            }
        ).build(rootView, vpnSnackbar)
        vpnSnackbar?.setSnackbarMargin(vpnSnackbarMargin ?: R.dimen.padding14)
        vpnSnackbar?.show()
        // The shown event is sent each time a banner is built, including rebuilds triggered by
        // setVpnSnackbarMargin.
        analyticsManager.sendEvent(VpnAnalytics.vpnBannerShown())
    }

    /**
     * Скрыть уведомление о нахождении пользователя в сети VPN.
     */
    private fun hideVpnBanner() {
        vpnSnackbar?.let { SnackbarUtils.clearCallbacks(it) }
        vpnSnackbar?.dismiss()
        vpnSnackbar = null
    }

    @UiThread
    override fun setVpnSnackbarMargin(margin: Int) {
        // The banner is rebuilt only on the first call or when the value changes. For example,
        // setting 16 and then 16 again rebuilds at most once.
        if (vpnSnackbarMargin == null || margin != vpnSnackbarMargin) {
            vpnSnackbarMargin = margin
            if (vpnSnackbar != null) {
                hideVpnBanner()
                showVpnBanner() //Пересоздаем баннер для применения изменений
            }
        }
    }

    companion object {
        /**
         * Stored in the companion, so it outlives individual activity instances and is shared by
         * all of them.
         */
        private var isFirstLaunch = true

        fun setFirstLaunch(value: Boolean) {
            isFirstLaunch = value
        }
    }

    override fun onOfflineStateChanged(isOnline: Boolean) {
        // The online flag is passed as enableBannerShown, so a true value allows the banner
        // according to offlineBannerShown, and false hides it.
        updateOfflineBanner(isOnline)
    }

}
