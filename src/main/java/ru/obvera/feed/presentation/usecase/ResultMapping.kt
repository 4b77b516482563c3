package ru.obvera.feed.presentation.usecase

import ru.obvera.epgunetwork.result.NetworkResult

/** Ответ сервера как [Result]: ошибка запроса становится исключением с её текстом. */
internal fun NetworkResult<*>.toResult(): Result<Unit> =
    if (isSuccess) Result.success(Unit) else Result.failure(IllegalStateException(error.toString()))

/** Ответ сервера с данными как [Result]. */
internal fun <T> NetworkResult<T>.toDataResult(): Result<T> =
    data?.takeIf { isSuccess }?.let { Result.success(it) } ?: Result.failure(IllegalStateException(error.toString()))
