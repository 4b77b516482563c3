/*
 * Entry activity for deep links. It injects dependencies before the base onCreate and sends URLs
 * with the side-auth path to SideAuthActivity. Other URLs go to the base resolver, with a
 * Gosuslugi command as fallback for that domain. Every link that reaches resolution is logged to
 * analytics, and the target activity depends on the application's config flag.
 */
package ru.obvera.coreproject

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.navigation.NavigationRouter
import ru.obvera.coreproject.analytics.DeeplinkOpenedEvent
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.deeplinks.api.BaseDeeplinkActivity
import ru.obvera.deeplinks.api.DeeplinkResolver

class DeeplinkActivity : BaseDeeplinkActivity() {

    @Inject
    override lateinit var deeplinkResolver: DeeplinkResolver

    /** Экран ссылки ждёт, как экран пуша: MainActivity открывает его после входа или PIN-кода. */
    override val navigationRouter: NavigationRouter
        get() = mainApplication.navigationComponent.getPushNavigator()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * MainActivity when isEnabledByConfig is true, otherwise SplashScreenActivity.
     */
    override val targetActivity: Class<out AppCompatActivity>
        get() =
        if (mainApplication.isEnabledByConfig()) MainActivity::class.java else SplashScreenActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the lateinit fields before super.onCreate runs; reading them earlier would throw.
        mainApplication.mainComponent.inject(activity = this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Matches the fragment anywhere in the URL, query included, and reports the URL handled.
     */
    override fun interceptUrl(url: String): Boolean =
        if (url.contains("/aas/delegate")) {
            openSideAuth()
            true
        } else {
            super.interceptUrl(url)
        }

    override fun resolveDeeplink(url: String): NavigationCommand? {
        var command = super.resolveDeeplink(url)
        // The Gosuslugi fallback applies only when the base resolver finds nothing.
        if (command == null) {
            if (isGosuslugiHost(Uri.parse(url).host)) {
                command = Screens.GosuslugiCommand(null, url = url, params = null)
            }
        }
        // Tracked even when command is still null.
        analyticsManager.track(DeeplinkOpenedEvent(uri = Uri.parse(url), command))
        return command
    }

    private val mainApplication
        get() = (application as MainApplication)

    private fun isGosuslugiHost(host: String?): Boolean =
        host != null && (
            host.equals("gosuslugi.ru", ignoreCase = true) ||
                host.endsWith(".gosuslugi.ru", ignoreCase = true)
            )

    /**
     * Copies the incoming intent so its data and extras carry over, retargets it to
     * SideAuthActivity, then closes this activity.
     */
    private fun openSideAuth() {
        startActivity(
            Intent(intent).apply {
                component = ComponentName(this@DeeplinkActivity, SideAuthActivity::class.java)
            }
        )
        finish()
    }

    companion object

}
