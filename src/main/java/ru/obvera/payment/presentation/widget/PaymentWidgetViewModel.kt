/*
 * Base view model for payment widgets that need their parent's payment data.
 */
package ru.obvera.payment.presentation.widget

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.presentation.viewmodel.billsDetails.PayDataViewModel

abstract class PaymentWidgetViewModel : BaseViewModelWidget() {

    protected fun getPayDataViewModel(): PayDataViewModel {
        // Kotlin assert only runs when JVM assertions are enabled; otherwise a wrong parent fails
        // at the cast below with ClassCastException.
        assert(
            parentViewModel is PayDataViewModel
        ) { "parentViewModel isn't a PayDataViewModel or a child of the PayDataViewModel" }
        return parentViewModel as PayDataViewModel
    }
}
