/*
 * Same layout and Google Pay result handling as GooglePayWidget, except that payment data,
 * cancellations and errors go to PushGooglePayWidgetViewModel.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets

import ru.obvera.payment.binding.GooglePayWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets.PushGooglePayWidgetViewModel

class PushGooglePayWidget : BaseGooglePayWidget<PushGooglePayWidgetViewModel, GooglePayWidgetBinding>() {

    /**
     * The inferred type must stay the class matching the VM type argument.
     */
    override val viewModelType = PushGooglePayWidgetViewModel::class.java

    override fun getViewBinding() = GooglePayWidgetBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override val viewBindingType = GooglePayWidgetBinding::class.java
}
