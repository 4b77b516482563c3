/*
 * Shows a payment error screen by mirroring the view model's flows onto its views and forwarding
 * taps and back presses to the view model. inject() pulls dependencies from PaymentComponent,
 * setUpViews() attaches the button listeners, and observeViewModel() starts one lifecycle-bound
 * collector per flow. Most text views are hidden whenever their emitted string is empty.
 */
package ru.obvera.payment.presentation.view.pay.errors

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.PaymentErrorBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.extensions.setAmountText
import ru.obvera.payment.presentation.view.pay.base.PayStatusableFragment
import ru.obvera.payment.presentation.viewmodel.pay.errors.PaymentErrorViewModel
import ru.obvera.uicomponents.textutils.bindText

class PaymentErrorFragment : PayStatusableFragment<PaymentErrorViewModel, PaymentErrorBinding>() {

    override val viewBindingType = PaymentErrorBinding::class.java

    override val viewModelType = PaymentErrorViewModel::class.java

    override fun getViewBinding(): PaymentErrorBinding = PaymentErrorBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.fpeBtnClose.setOnClickListener(::onCloseClick)
        binding.fpeBtnRetry.setOnClickListener(::onRetryClick)
    }

    private fun onCloseClick(view: View) {
        viewModel.closeError()
    }

    private fun onRetryClick(view: View) {
        viewModel.dismissError()
    }

    /**
     * Back acts like the retry button, and returning true reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.dismissError()
        return true
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Copies the binding into a local once, so every collector lambda below uses this same
        // reference.
        val binding = binding

        viewModel.fragmentTitle.collectWithLifecycle { title ->
            with(binding.fpeTvFragmentTitle) {
                isVisible = title.isNotEmpty()
                text = title
            }
        }
        viewModel.paymentTitle.collectWithLifecycle { title ->
            with(binding.fpeTvTitle) {
                isVisible = title.isNotEmpty()
                text = title
            }
        }
        viewModel.paymentDate.collectWithLifecycle { date ->
            with(binding.fpeTvDate) {
                isVisible = date.isNotEmpty()
                text = date
            }
        }
        // The amount goes to both the single-payment and multipayment views; which of them is on
        // screen is decided by multiPaymentErrorInfoState.
        viewModel.amount.collectWithLifecycle { amount ->
            binding.fpeTvAmount.setAmountText(amount)
            binding.fpeTvMultipayAmount.setAmountText(amount)
        }
        viewModel.errorMessage.collectWithLifecycle { errorMessage ->
            binding.fpeTvWarning.bindText(errorMessage)
        }
        viewModel.paymentLinkType.collectWithLifecycle { paymentLinkType ->
            with(binding.fpeTvPso) {
                isVisible = paymentLinkType.isNotEmpty()
                // The listener is replaced on every emission, and the view is shown only for a
                // non-empty link type.
                setOnClickListener { viewModel.openPaymentOptions() }
            }
        }

        viewModel.showTryButton.collectWithLifecycle { shouldShow ->
            binding.fpeBtnRetry.isVisible = shouldShow
        }

        viewModel.showCloseButton.collectWithLifecycle { shouldShow ->
            binding.fpeBtnClose.isVisible = shouldShow
        }

        // An empty string shows the single-payment card and hides the multipayment card; any text,
        // for example "2 of 3 failed", flips both and fills paymentInfoText.
        viewModel.multiPaymentErrorInfoState.collectWithLifecycle { paymentInfo ->
            binding.fpeMcvPaymentInfo.isVisible = paymentInfo.isEmpty()
            binding.fpeMcvMultipaymentInfo.isVisible = paymentInfo.isNotEmpty()
            binding.paymentInfoText.text = paymentInfo
        }
        // Also sets the fragment title's visibility, as the fragmentTitle collector does, so
        // whichever of the two emits last decides it.
        viewModel.toolbarVisible.collectWithLifecycle { visible ->
            with(binding) {
                fpeToolbar.isVisible = visible
                fpeTvFragmentTitle.isVisible = !visible
            }
        }
    }

    // Collects the flow while the view lifecycle is at least STARTED.
    private inline fun <T> Flow<T>.collectWithLifecycle(crossinline action: (T) -> Unit) {
        // Reads viewLifecycleOwner when called, so this is valid only while a view exists;
        // collection stops below STARTED and restarts when STARTED is reached again.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectWithLifecycle.collect { action(it) }
            }
        }
    }
}
