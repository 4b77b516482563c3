/*
 * Builds payment categories from the repository's unpaid payment summary as a Result.
 */
package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.data.PaymentCategory
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/** Категории неоплаченных начислений: те типы счетов, по которым есть начисления, в порядке [BillType]. */
class PaymentCategoryUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    suspend fun getCategories(): Result<List<PaymentCategory>> {
        val response = paymentRepository.getPayments()
        // The call fails only when the summary is missing, even if no error came, so the error
        // info may then be null.
        val result = response.data?.result
            ?: return Result.failure(ApiErrorException(response.httpCode, response.error?.errorInfo))
        // Types are checked in this list's order; a null total counts as 0 and a null amount as
        // 0.0. Example: a fine total of 3 with amount 1500.0 gives PaymentCategory(FINE, 3,
        // 1500.0), while a stateDuty total of 0 is skipped.
        return Result.success(
            listOf(
                BillType.FINE to result.fine, BillType.STATE_DUTY to result.stateDuty, BillType.FSSP to result.fssp,
                BillType.FNS to result.fns, BillType.ACCOUNT to result.account, BillType.EGRN to result.egrn
            ).mapNotNull { (type, data) ->
                data?.takeIf { (it.total ?: 0) > 0 }?.let { PaymentCategory(type, it.total ?: 0, it.amount ?: 0.0) }
            }
        )
    }
}
