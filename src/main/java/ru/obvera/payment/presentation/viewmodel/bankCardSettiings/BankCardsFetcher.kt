/*
 * Suspend callable that returns the bank card list from the view model's payment repository; it
 * takes no arguments and each invoke makes a new request.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BankCardListResponse

internal class BankCardsFetcher(private val model: BankCardSettingsViewModel) {

    suspend operator fun invoke(): NetworkResult<BankCardListResponse> {
        return model.paymentRepository.getBankCards()
    }
}
