/*
 * Requests the photos for a fine bill and unwraps them from the response as a Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment_api.data.model.fine.GibddPhoto
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Фото фотофиксации штрафа: по номеру начисления, его подписи, коду подразделения и госномеру. */
class GetGibddPhotoUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend operator fun invoke(details: FineBillDetails): Result<List<GibddPhoto>> {
        // The four FineBillDetails fields go in this order: documentNumber, billKin, code,
        // carPlate.
        val result = paymentRepository.getGibddPhotos(details.documentNumber, details.billKin, details.code, details.carPlate)
        val error = result.error
        // Missing data or photos without an error become an empty list, not a failure.
        return if (error == null) Result.success(result.data?.photos.orEmpty()) else Result.failure(ApiErrorException(result.httpCode, error.errorInfo))
    }
}
