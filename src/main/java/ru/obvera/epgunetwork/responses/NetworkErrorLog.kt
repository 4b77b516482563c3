package ru.obvera.epgunetwork.responses

import ru.obvera.epgunetwork.error.NetworkError
import timber.log.Timber

/** Пишет ошибку запроса в журнал. */
fun NetworkError.log() = Timber.w(throwable, "%s", this)
