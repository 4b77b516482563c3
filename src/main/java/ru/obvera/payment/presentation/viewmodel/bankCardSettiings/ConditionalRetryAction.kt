/*
 * Callback tied to a network error and a view model; when invoked it triggers the view model's
 * reloadAll to fetch everything again.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.epgunetwork.utils.ErrorUtils
import ru.obvera.epgunetwork.error.NetworkError

internal class ConditionalRetryAction(
    private val error: NetworkError,
    private val model: BankCardSettingsViewModel
) : () -> Unit {

    override fun invoke() {
        if (ErrorUtils.isAuthError(error)) {
            model.reloadAll()
        }
        model.reloadAll()
    }
}
