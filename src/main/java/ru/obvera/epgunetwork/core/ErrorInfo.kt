package ru.obvera.epgunetwork.core

/**
 * Ошибка, которую сервер передаёт в теле ответа: код и текст.
 *
 * A code of "0" (or none) means the operation went through, so hasError is false for it.
 */
interface ErrorInfo {
    val errorCode: String
    val errorMessage: String?

    val hasError: Boolean
        get() = errorCode.isNotEmpty() && errorCode != NO_ERROR_CODE

    /**
     * True for errors of the identity provider, whose codes read "ESIA-xxxxxx".
     */
    val codeContainsEsiaError: Boolean
        get() = errorCode.contains(ESIA_ERROR_PREFIX)

    companion object {
        const val NO_ERROR_CODE = "0"
        const val ESIA_ERROR_PREFIX = "ESIA"
    }
}
