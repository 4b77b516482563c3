/*
 * Handles an incoming deeplink intent. A subclass may consume the URL in interceptUrl; otherwise
 * the URL is resolved to a navigation command and passed to the router. Then targetActivity is
 * brought to the front and this activity finishes.
 */
package ru.obvera.deeplinks.api

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.navigation.NavigationRouter

/**
 * Абстрактная активити для навигации внешним диплинком
 */
abstract class BaseDeeplinkActivity : AppCompatActivity() {

    abstract val deeplinkResolver: DeeplinkResolver
    abstract val navigationRouter: NavigationRouter
    abstract val targetActivity: Class<out AppCompatActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        if (data != null) {
            val url = data.toString()
            // Without intent data nothing is routed and this activity is not finished here; the
            // same holds when interceptUrl returns true.
            if (!interceptUrl(url)) routeDeeplink(data)
        }
    }

    protected open fun interceptUrl(url: String) = false


    /**
     * Resolve url to get an appropriate navigation command.
     */
    protected open fun resolveDeeplink(url: String): NavigationCommand? = deeplinkResolver.resolve(url)

    private fun routeDeeplink(data: Uri) {
        val url = data.toString()
        val command = resolveDeeplink(url)

        // A URL that resolves to null still opens targetActivity, only without any navigation.
        command?.let(navigationRouter::navigate)

        val intent = Intent(this, targetActivity).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("intentIdKey", "deeplinkIntent")
        }

        startActivity(intent)
        finish()
    }
}
