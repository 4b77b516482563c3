/*
 * Configures a base fragment widget for the bottom section of payment details: the view model
 * class to obtain, the data binding variable that receives it, the layout resource and the binding
 * class.
 */
package ru.obvera.payment.presentation.view.paymentDetails.mainWidgets

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.LayoutPaymentDetailsBottomBinding as PaymentBottomWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.BottomWidgetViewModel

class PaymentBottomWidget : BaseFragmentWidget<BottomWidgetViewModel, PaymentBottomWidgetBinding>() {
    override val viewModelType: Class<BottomWidgetViewModel>
        get() = BottomWidgetViewModel::class.java

    /**
     * Identifier of the generated binding variable that the view model is assigned to.
     */
    override var viewModelBRVarId: Int = PaymentBindingVariables.viewModel

    override var layoutResID: Int? = PaymentResources.LayoutRes.layout_payment_details_bottom

    override val viewBindingType: Class<PaymentBottomWidgetBinding>
        get() = PaymentBottomWidgetBinding::class.java

    /**
     * Needs a context from the widget, so it can only run while the widget is attached.
     */
    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
