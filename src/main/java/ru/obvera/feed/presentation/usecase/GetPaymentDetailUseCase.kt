/*
 * Asks the payment repository for the payment tied to a feed id. A failed call, or a success
 * without data, yields a failure.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.payment_api.data.model.response.PaymentFeedDetailResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Подробности платежа, о котором говорит фид [feedId]. */
class GetPaymentDetailUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {
    suspend fun execute(feedId: Long): Result<PaymentFeedDetailResponse> = paymentRepository.getFeedDetails(feedId).toDataResult()
}
