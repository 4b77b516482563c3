package ru.obvera.epgunetwork.response

/**
 * The portal's error codes as NetworkError.code carries them (HTTP codes of the answer).
 */
object EpguErrorCode {
    const val BAD_ANSWER = 400
    const val AUTH = 401
    const val NOT_FOUND = 404

    /** The element asked for does not exist (any more). */
    const val NO_ELEMENT = 410
    const val TECH = 500
}
