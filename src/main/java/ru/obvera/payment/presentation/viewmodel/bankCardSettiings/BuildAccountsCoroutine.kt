/*
 * Builds the on-screen bank account list. With no accounts it publishes an empty state and returns
 * at once. Otherwise it loads consents on the view model's IO dispatcher and wraps each account in
 * a BankAccountItem, using consents found by the view model.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.obvera.core.utils.state.ViewState
import ru.obvera.payment.domain.BankAccountItem
import ru.obvera.payment_api.data.model.response.BankAccount

internal class BuildAccountsCoroutine(
    private val accounts: List<BankAccount>,
    private val model: BankCardSettingsViewModel
) {
    suspend fun invokeCoroutine(scope: CoroutineScope) {
            if (accounts.isEmpty()) {
                model.accountsState.b(ViewState.empty())
                model.isDataLoaded.a(true)
                return
            }

            val result = withContext(model.ioDispatcher) {
                LoadConsentsCoroutine(model).invokeCoroutine(this)
            }

            if (result.isSuccess()) {
                // With null data the accounts and their state stay as they were, yet
                // isDataLoaded.a(true) still runs.
                result.data()?.let { response ->
                    val consentOfferResponses = response.elements.orEmpty()
                    val accountList =
                        accounts.map { account -> BankAccountItem(account, model.findConsents(consentOfferResponses)) }
                    model.accounts = accountList
                    model.accountsState.b(ViewState.success(model.accounts))
                }
                model.isDataLoaded.a(true)
            } else {
                model.handleLoadError(result.error())
            }
    }
}
