/*
 * Samsung Pay widget that configures the base fragment widget through overrides: the layout
 * resource, the data-binding variable id that receives the view model, the view model class and
 * the binding class. Dependencies are injected through the payment component obtained from the
 * current context.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.LayoutVariantSamsungPayBinding as SamsungPayWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.SamsungPayWidgetViewModel

class SamsungPayWidget : PayWidget<SamsungPayWidgetViewModel, SamsungPayWidgetBinding>() {

    override var layoutResID: Int? = PaymentResources.LayoutRes.layout_variant_samsung_pay
    override var viewModelBRVarId = PaymentBindingVariables.viewModel
    override val viewModelType = SamsungPayWidgetViewModel::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }


    override val viewBindingType: Class<SamsungPayWidgetBinding>
        get() = SamsungPayWidgetBinding::class.java
}
