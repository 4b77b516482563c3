package ru.obvera.profile.provider

import javax.inject.Inject

/**
 * Строки профиля, собираемые из значений.
 */
class ProfileStringProvider @Inject constructor() {

    /** Оставшееся время [millis] в виде «м:сс» (округляется вверх до секунды). */
    fun formatCountdown(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
