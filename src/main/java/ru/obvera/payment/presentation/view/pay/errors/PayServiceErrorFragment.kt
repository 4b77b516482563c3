/*
 * Shows the payment service error screen inside the pay flow. It reuses the status fragment base
 * with its own layout, view model and binding classes, and injects itself through the payment
 * component.
 */
package ru.obvera.payment.presentation.view.pay.errors

import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FragmentPayServiceErrorBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.pay.base.PayStatusableFragment
import ru.obvera.payment.presentation.viewmodel.pay.errors.PayServiceErrorViewModel

class PayServiceErrorFragment : PayStatusableFragment<PayServiceErrorViewModel, FragmentPayServiceErrorBinding>() {
    override var layoutResID: Int? = PaymentResources.LayoutRes.fragment_pay_service_error
    override val viewModelType: Class<PayServiceErrorViewModel>
        get() = PayServiceErrorViewModel::class.java
    override var viewModelBRVarId: Int = PaymentBindingVariables.viewModel
    override val viewBindingType: Class<FragmentPayServiceErrorBinding>
        get() = FragmentPayServiceErrorBinding::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * Back press is handed to the view model's closeAndGoBack and always reported as consumed, so
     * the default back handling does not run.
     */
    override fun onBackPressed(): Boolean {
        viewModel.closeAndGoBack()
        return true
    }

    /**
     * A new aggregator is built on each read, holding one transition whose lambda returns true for
     * any pair of arguments.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            addTransition { _, _ -> true }
        }
}
