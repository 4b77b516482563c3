/*
 * Shows the payment screen backed by PushPayViewModel and fills PaymentFragmentBinding views from
 * that view model. The component from the context injects the fragment, the layout comes from
 * PaymentFragmentBinding, and a PushGooglePayWidget is supplied as the Google Pay widget.
 * observeViewModel first runs the base observers, then starts four collectors on the view
 * lifecycle scope for bill details, payment sum, total and fee state.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentFragmentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.extensions.setAmount
import ru.obvera.payment.extensions.setDiscount
import ru.obvera.payment.extensions.setFormattedAmount
import ru.obvera.payment.extensions.setOriginalAmount
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.PushGooglePayWidget
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel
import ru.obvera.payment.presentation.viewmodel.pay.PushPayViewModel
import ru.obvera.payment.utils.isNotNull
import ru.obvera.payment.utils.setTextFromHTML

/**
 * Экран оплаты услуг.
 */
class PushPayFragment : BasePayFragment<PushPayViewModel, PaymentFragmentBinding>() {

    override val viewModelType: Class<PushPayViewModel> = PushPayViewModel::class.java
    override val viewBindingType: Class<PaymentFragmentBinding> = PaymentFragmentBinding::class.java

    override fun inject() {
        // The component is looked up through requireContext, so this throws if the fragment is not
        // attached to a context.
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun getViewBinding(): PaymentFragmentBinding =
        PaymentFragmentBinding.inflate(layoutInflater)

    override fun createGooglePayWidget(): PayWidget<*, *> =
        PushGooglePayWidget()

    override fun observeViewModel() {
        super.observeViewModel()
        // The binding is read once into a local, so all four collectors write to that same
        // instance.
        val binding = binding

        // Each flow is collected while the view lifecycle is at least STARTED
        val payDataList = viewModel.payDataList
        val payDataListOwner = viewLifecycleOwner
        payDataListOwner.lifecycleScope.launch {
            payDataListOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                payDataList.collect {
                    // Comment, date and discount are filled only when the list holds exactly one
                    // entry; an empty list or several entries leave those views as they were.
                    if (it.size == 1) {
                        val data = it.first()

                        binding.fppTvComment.setTextFromHTML(data.comment)
                        // The bill date is formatted with the pattern "dd MMMM yyyy" and inserted
                        // into the pay_date_f string.
                        binding.fppTvDate.text = getString(
                            R.string.pay_date_f,
                            DateFormatter.formatDate(data.billDate, "dd MMMM yyyy")
                        )
                        // The discount view is given the entry's original amount, not a separate
                        // discount value.
                        binding.fppTvDiscount.setDiscount(data.originalAmount)
                    }
                }
            }
        }

        val sumAmount = viewModel.paymentAmount
        val sumAmountOwner = viewLifecycleOwner
        sumAmountOwner.lifecycleScope.launch {
            sumAmountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sumAmount.collect {
                    // One payment sum drives both the commission text and the original-amount
                    // text.
                    binding.fppTvOriginalComission.setFormattedAmount(it)
                    binding.fppTvOriginalAmount.setOriginalAmount(it)
                    // The line is hidden unless the sum passes isNotNull and differs from 0.0, so
                    // 0.0 hides it and 150.0 shows it.
                    binding.fppTvOriginalAmount.isVisible = it.isNotNull() && it != 0.0
                }
            }
        }

        val feeAmount = viewModel.totalAmount
        val feeAmountOwner = viewLifecycleOwner
        feeAmountOwner.lifecycleScope.launch {
            feeAmountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                feeAmount.collect {
                    // The total feeds the payable amount; the original-amount line shows the
                    // payment sum.
                    val amount = it.toDouble()

                    binding.fppTvAmount.setAmount(amount)
                }
            }
        }

        val feeState = viewModel.feeState
        val feeStateOwner = viewLifecycleOwner
        feeStateOwner.lifecycleScope.launch {
            feeStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                feeState.collect {
                    // Commission text shows only in the FEE state and the no-commission text only
                    // in NONE, so any other state hides both.
                    binding.fppTvOriginalComission.isVisible = it.state == PayViewModel.FeeState.FEE
                    binding.fppTvNoCommission.isVisible = it.state == PayViewModel.FeeState.NONE
                }
            }
        }
    }

    override fun attachWidget(fragment: PayWidget<*, *>, transaction: FragmentTransaction, tag: String) {
        // Because replace is used, a widget already in fppFlWidgetContainer is removed before the
        // new one is added under the given tag.
        transaction.replace(R.id.fppFlWidgetContainer, fragment, tag)
    }

    override fun clearWidgetState() {
        //do nothing
    }

}
