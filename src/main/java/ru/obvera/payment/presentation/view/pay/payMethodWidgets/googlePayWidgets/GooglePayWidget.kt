/*
 * Concrete Google Pay widget that connects BaseGooglePayWidget's payment-result handling to
 * GooglePayWidgetViewModel and the GooglePayWidgetBinding layout, and gets its dependencies from
 * PaymentComponent.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets

import ru.obvera.payment.binding.GooglePayWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets.GooglePayWidgetViewModel

class GooglePayWidget : BaseGooglePayWidget<GooglePayWidgetViewModel, GooglePayWidgetBinding>() {

    override val viewModelType: Class<GooglePayWidgetViewModel> = GooglePayWidgetViewModel::class.java

    override fun getViewBinding() = GooglePayWidgetBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection only works while it
        // is attached.
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<GooglePayWidgetBinding> = GooglePayWidgetBinding::class.java
}
