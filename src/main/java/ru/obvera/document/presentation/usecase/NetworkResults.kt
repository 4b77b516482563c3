package ru.obvera.document.presentation.usecase

import ru.obvera.epgunetwork.result.NetworkResult

/** The answer's data as a Result; a failed or empty answer is a failure that tells the error. */
internal fun <T> NetworkResult<T>.toResult(): Result<T> =
    data?.takeIf { isSuccess }?.let { Result.success(it) }
        ?: Result.failure(IllegalStateException(error?.toString() ?: "empty answer"))

/** Success when the server accepted the call (it answers no data). */
internal fun NetworkResult<Unit>.toUnitResult(): Result<Unit> =
    if (isSuccess) Result.success(Unit) else Result.failure(IllegalStateException(error.toString()))
