/*
 * Plays one vibration of the given length at the device's default amplitude. It does nothing when
 * the vibrator service is unavailable or the device has no vibrator.
 */
package ru.obvera.core.utils.vibration

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import javax.inject.Inject

/**
 * Короткая вибрация (отклик на нажатие).
 */
class VibratorHelper @Inject constructor(private val context: Context) {

    fun vibrate(durationMs: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
