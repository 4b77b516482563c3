/*
 * Activates the Yandex Metrica SDK when the app starts, through Jetpack Startup, with no other
 * initializers required first. The config enables crash reporting, and SDK logs only for TEST
 * builds. After activation on the Application, activity tracking is switched on and a Timber tree
 * forwards error logs to the metrica.
 */
package ru.obvera.analytics.metrica

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import ru.obvera.analytics.BuildConfig
import timber.log.Timber

/**
 * Инициализатор для Яндекс аналитики используя Jetpack Startup.
 */
class YandexMetricaInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        activateMetrica(context)
    }

    fun activateMetrica(context: Context) {
        val configBuilder: YandexMetricaConfig.Builder =
            YandexMetricaConfig.newConfigBuilder("YOUR_METRICA_API_KEY")

        configBuilder.withCrashReporting(true) // Enabling crash reporting

        if (BuildConfig.TEST)
            configBuilder.withLogs()

        val config: YandexMetricaConfig = configBuilder.build()

        // The SDK calls take an Application, so the application context is used whatever context
        // Startup passes in.
        val app = context.applicationContext as Application

        YandexMetrica.activate(app, config)

        YandexMetrica.enableActivityAutoTracking(app)

        // Planted last, so error logs only reach the metrica once it is activated.
        Timber.plant(ErrorReportingTree)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    // Forwards error-level log messages with a tag to the metrica
    private object ErrorReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Both ERROR and ASSERT pass this check. Untagged messages are dropped because the tag
            // becomes reportError's first argument.
            if (priority >= Log.ERROR && tag != null)
                YandexMetrica.reportError(tag, message, t)
        }
    }
}
