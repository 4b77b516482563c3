/*
 * Shows a payment amount widget by collecting three view-model flows and writing each emission to
 * the bound views. The model flow sets the amount, an optional discount and a clickable discount
 * condition that refreshes the model. The editability flow swaps the warning block and the main
 * wrapper, and the warning flow shows or hides the warning text. Loading is hidden only after a
 * model exists.
 */
package ru.obvera.payment.presentation.widget.amount

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.AmountWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.widget.PaymentWidget
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

class AmountWidgetFragment : PaymentWidget<AmountWidgetViewModel, AmountWidgetBinding>() {
    override val viewBindingType = AmountWidgetBinding::class.java
    override val viewModelType = AmountWidgetViewModel::class.java

    override fun getViewBinding(): AmountWidgetBinding {
        return AmountWidgetBinding.inflate(layoutInflater)
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.model.collect { model ->
                    model?.let {
                        AmountFormatter.setAmount(
                            binding.fwaTvAmount,
                            it.amount
                        )
                        // With a null discount, the discount view keeps whatever it showed before.
                        if (it.discount != null) {
                            AmountFormatter.setDiscount(
                                binding.fwaTvAmountDiscount,
                                it.discount
                            )
                        }

                        if (it.discountCondition.isNotEmpty()) {
                            // Inside this branch the condition is non-empty, so this always sets
                            // VISIBLE; an empty condition leaves the view's visibility unchanged.
                            binding.fwaTvDiscountCondition.visibility =
                                if (it.discountCondition.isNotEmpty()) View.VISIBLE else View.GONE
                            setClickableText(
                                binding.fwaTvDiscountCondition, it.discountCondition, object : DialogActionListener {
                                    // Any dialog action triggers a model reload, whatever its id
                                    // or text.
                                    override fun onDialogAction(id: Int, textValue: String) {
                                        viewModel.refresh()
                                    }
                                })
                        }
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isAmountEditable.collect { enabled ->
                    binding.fwaClWarningBlock.visibility = if (enabled) View.GONE else View.VISIBLE
                    binding.fwaClWrapper.visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.amountWarningFlow.collect { warning ->
                    binding.fwaTvWarningDescription.visibility = if (warning.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.fwaTvWarningDescription.text = warning
                }
            }
        }
    }

    override fun hideLoading() {
        // While no model has been emitted, the loading state stays on screen until the first model
        // arrives.
        if (viewModel.model.value != null)
            super.hideLoading()
    }
}
