/*
 * Wraps the repository's vehicle request in a Kotlin Result, so callers handle one success or
 * failure value.
 */
package ru.obvera.payment.usecases

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment_api.data.model.response.UserVehicles
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Транспортные средства пользователя, по которым ищутся начисления; ошибка запроса — [ApiErrorException]. */
class GetUserVehiclesUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {
    /**
     * An error takes priority over data. It fails with the error's own throwable, or else with an
     * ApiErrorException built from its code and info. With no error and no data, the result is a
     * success holding UserVehicles(null), not a failure.
     */
    suspend fun getUserVehicles(): Result<UserVehicles> = paymentRepository.getUserVehicles().let { result ->
        result.error?.let { Result.failure(it.throwable ?: ApiErrorException(it.code, it.errorInfo)) }
            ?: Result.success(result.data ?: UserVehicles(null))
    }
}
