/*
 * Plants Timber's debug tree at app startup only when FeatureFlags.TEST is set; otherwise Timber
 * calls log nothing.
 */
package ru.obvera.coreproject.initializer

import android.content.Context
import androidx.startup.Initializer
import ru.obvera.coreproject.FeatureFlags
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (FeatureFlags.TEST) {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
