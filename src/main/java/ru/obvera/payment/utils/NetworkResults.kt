package ru.obvera.payment.utils

import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult

/** [block] с ответом сервера, если запрос удался. */
inline fun <T> NetworkResult<T>.onSuccess(block: (T) -> Unit) = apply { if (isSuccess) data?.let(block) }

/** [block] с ошибкой запроса: код HTTP и ошибка сервера ([ApiErrorException]). */
inline fun <T> NetworkResult<T>.onError(block: (Throwable) -> Unit) =
    apply { error?.let { block(it.throwable ?: ApiErrorException(it.code, it.errorInfo)) } }
