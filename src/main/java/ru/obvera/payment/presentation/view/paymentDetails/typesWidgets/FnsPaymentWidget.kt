/*
 * Shows three values from FnsPaymentViewModel in this widget's views. commentState goes into
 * fpfTvPaymentName through ButtonStateUtils.setText. supplierDate goes into fpfTvPaymentAmount and
 * documentTitle into fpfTvPaymentFee, both through setWithValidation. Each value gets its own
 * coroutine, so a slow or silent flow does not hold back the others.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.FnsPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.ButtonStateUtils
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FnsPaymentViewModel

class FnsPaymentWidget :
    BasePaymentDetailsWidget<FnsPaymentViewModel, FnsPaymentBinding>() {

    override val viewModelType = FnsPaymentViewModel::class.java
    override val viewBindingType: Class<FnsPaymentBinding> get() = FnsPaymentBinding::class.java

    /**
     * Inflates a new binding from layoutInflater on every call, by way of inflateBinding.
     */
    override fun getViewBinding() = inflateBinding()


    fun inflateBinding(): FnsPaymentBinding = FnsPaymentBinding.inflate(layoutInflater)


    override fun inject() {
        // requireContext throws when the widget is not attached to a context, so injection has to
        // happen after attachment.
        PaymentComponent.get(requireContext()).inject(this)
    }

    // Each flow is collected while the view lifecycle is at least STARTED.
    override fun observeViewModel() {
        // Runs the base class's observation before the three collectors below are added.
        super.observeViewModel()
        val paymentNameFlow = viewModel.commentState
        val nameOwner = viewLifecycleOwner
        // Using the view lifecycle scope cancels collection when the view is destroyed, so binding
        // is not touched after that.
        nameOwner.lifecycleScope.launch {
            nameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentNameFlow.collect {
                    ButtonStateUtils.setText(binding.fpfTvPaymentName, it)
                }
            }
        }
        val paymentAmountFlow = viewModel.supplierDate
        val amountOwner = viewLifecycleOwner
        amountOwner.lifecycleScope.launch {
            amountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentAmountFlow.collect {
                    binding.fpfTvPaymentAmount.setWithValidation(it)
                }
            }
        }
        val paymentFeeFlow = viewModel.documentTitle
        val feeOwner = viewLifecycleOwner
        feeOwner.lifecycleScope.launch {
            feeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentFeeFlow.collect {
                    // A missing document title is passed on as an empty string.
                    binding.fpfTvPaymentFee.setWithValidation(it.orEmpty())
                }
            }
        }
    }


}
