/*
 * Shows the splash layout, slides and fades its logo toward the position of the embedded login
 * screen's logo, then replaces itself with the main screen. onCreate posts the animation after 500
 * ms, injects the preferences, applies the night mode, and either schedules the main screen after
 * 1100 ms or opens it at once. All delayed work goes through one main-thread handler, which
 * onDestroy empties.
 */
package ru.obvera.coreproject

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import ru.obvera.coreproject.databinding.SplashScreenBinding
import ru.obvera.prefs.core.CorePreferences
import ru.rostel.R

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, so posted work runs on the UI thread; every callback posted here
     * is removed in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only usable after the inject call in onCreate.
     */
    @Inject
    lateinit var corePrefs: CorePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place when the window is created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        val binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handler.postDelayed({ animateSplashLogo(binding) }, 500)

        (application as MainApplication).mainComponent
            .inject(this)

        // Must follow the inject call above, or corePrefs is still uninitialized.
        AppCompatDelegate.setDefaultNightMode(corePrefs.nightMode)

        // 1100 ms equals the 500 ms start delay plus the 600 ms animation, so the logo finishes
        // fading before the main screen opens.
        if (FeatureFlags.SPLASH_DELAY_FLAG) {
            handler.postDelayed(
                { onSplashDelayFinished() },
                1100
            )
        } else {
            startMainActivity()
        }
    }

    private fun animateSplashLogo(binding: SplashScreenBinding) {
        val donorLocation = binding.asILogin.flIvAppLogo
        val drawableBounds = binding.ivSplashLogo.getDrawableBounds()

        if (drawableBounds != null) {
            // Moves the splash logo up towards the login screen logo while fading it out
            val yDiff = (drawableBounds.top - donorLocation.top).toFloat()
            // y sets an absolute position: with drawable top 400 and donor top 100, yDiff is 300
            // and the logo moves to y = -300.
            binding.ivSplashLogo.animate()
                .y(-yDiff)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(600)
                .alpha(0f)
                .start()
        }
    }

    private fun onSplashDelayFinished() {
        startMainActivity()
    }

    private fun startMainActivity() {
        val href = Intent(this, MainActivity::class.java)
        startActivity(href)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // Removes the splash from the back stack, so Back from the main screen does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
