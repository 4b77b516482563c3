/*
 * No-argument callback that asks the fragment's view model to show the share error.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

class RetryAction(
    private val fragment: FineFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.showShareError()
    }
}
