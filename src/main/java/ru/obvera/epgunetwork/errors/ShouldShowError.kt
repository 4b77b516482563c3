package ru.obvera.epgunetwork.errors

import ru.obvera.epgunetwork.error.NetworkError

/** A failure worth telling the user about: there was one, and it is not only a lost connection. */
fun shouldShowError(error: NetworkError?): Boolean = error != null && !error.isNetworkError
