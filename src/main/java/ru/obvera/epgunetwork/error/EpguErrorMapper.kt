package ru.obvera.epgunetwork.error

import ru.obvera.epgunetwork.response.EpguErrorCode

/**
 * Sorts a NetworkError.code into an EpguErrorCode: server faults (5xx), no connection and an
 * unreadable answer are all TECH; other codes stay as they are.
 */
object EpguErrorMapper {
    fun map(code: Int): Int = if (code >= EpguErrorCode.TECH || code < 0) EpguErrorCode.TECH else code
}
