package ru.obvera.feed.utils.errors

import ru.obvera.epgunetwork.error.EpguErrorMapper
import ru.obvera.epgunetwork.errors.ApiErrorException

/** Ошибка запроса -> код ошибки портала (EpguErrorCode); null, если это не ответ сервера. */
object ErrorMapper {
    fun map(error: Throwable): Int? = (error as? ApiErrorException)?.code?.let(EpguErrorMapper::map)
}
