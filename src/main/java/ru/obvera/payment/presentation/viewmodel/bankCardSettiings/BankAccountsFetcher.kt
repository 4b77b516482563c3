/*
 * Suspend callable that asks the view model's payment repository for the bank accounts of the view
 * model's current bank.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BankAccountListResponse

internal class BankAccountsFetcher(private val model: BankCardSettingsViewModel) {

    suspend operator fun invoke(): NetworkResult<BankAccountListResponse> {
        // currentBank.bic is read on each invoke, not at construction, so a later bank change is
        // picked up.
        return model.paymentRepository.getBankAccounts(model.currentBank.bic)
    }
}
