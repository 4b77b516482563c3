package ru.obvera.epgunetwork.responses

import ru.obvera.epgunetwork.core.ErrorInfo

/**
 * An answer that may carry the server's error object; null when it reports none.
 */
interface ApiErrorHolder {
    val apiError: ErrorInfo?
}
