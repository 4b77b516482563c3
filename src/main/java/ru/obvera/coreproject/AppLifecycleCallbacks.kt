/*
 * Keeps the application's record of the current activity up to date. Creating or resuming an
 * activity attaches it, and destroying it clears the record only if that activity is still the
 * attached one. The started, paused, stopped and save-state callbacks do nothing.
 */
package ru.obvera.coreproject

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.obvera.core.di.ActivityHolder

/**
 * Отдаёт приложению ([ActivityHolder]) активити, открытую сейчас: её берут view model, диплинки и
 * пуши ([MainApplication.isEnabledByConfig]).
 */
object AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * The Application must implement ActivityHolder; otherwise this cast throws.
     */
    private fun holder(activity: Activity) = activity.application as ActivityHolder

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        holder(activity).attachActivity(activity as? AppCompatActivity)

    /**
     * Re-attaching on resume makes an activity current again when the user returns to it. An
     * activity that is not an AppCompatActivity attaches null.
     */
    override fun onActivityResumed(activity: Activity) = holder(activity).attachActivity(activity as? AppCompatActivity)

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check matters when A is destroyed after B has already resumed: B stays
        // attached.
        if (holder(activity).attachedActivity() === activity) holder(activity).attachActivity(null)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
