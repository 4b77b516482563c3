package ru.obvera.profile.utils.notification

import javax.inject.Inject

/**
 * Часовой пояс уведомлений: сдвиг от UTC в часах, который хранит сервер, в тексте экрана.
 */
class OffsetTimeZone @Inject constructor() {

    /** Например, 3 даёт «UTC+3», -1 — «UTC-1». */
    fun formatOffset(offset: Int): String = "UTC%+d".format(offset)
}
