/*
 * Declares the screen for an intermediate payment step. It adds no view logic and only supplies
 * its layout resource, view model class, binding variable id and binding class. It also injects
 * its dependencies through PaymentComponent.
 */
package ru.obvera.payment.presentation.view.billsDetails

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FragmentPaymentIntermediateBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.billsDetails.PaymentIntermediateViewModel

class PaymentIntermediateFragment : BaseFragmentScreen<PaymentIntermediateViewModel, FragmentPaymentIntermediateBinding>() {
    /**
     * This is nullable and mutable, so the base class can also run with no layout resource.
     */
    override var layoutResID: Int? = PaymentResources.LayoutRes.fragment_payment_intermediate
    override val viewModelType: Class<PaymentIntermediateViewModel> = PaymentIntermediateViewModel::class.java
    /**
     * This holds the binding variable id from PaymentBindingVariables, under which the view model
     * is made available to the layout.
     */
    override var viewModelBRVarId: Int = PaymentBindingVariables.viewModel
    override val viewBindingType: Class<FragmentPaymentIntermediateBinding>
        get() = FragmentPaymentIntermediateBinding::class.java


    /**
     * This needs a context, so it works only once the fragment is attached.
     */
    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }
}
