/*
 * Shows the account-payment details form and keeps it in sync with its view model. Four separate
 * coroutines are launched, one for each view-model flow, and each writes its values into one view
 * of the inflated binding. Each coroutine runs in the view lifecycle scope, so all four stop when
 * the view is destroyed.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.AccountPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.uicomponents.textutils.bindText
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.AccountPaymentViewModel

class AccountPaymentWidget : BasePaymentDetailsWidget<AccountPaymentViewModel, AccountPaymentBinding>() {

    override val viewBindingType: Class<AccountPaymentBinding>
        get() = AccountPaymentBinding::class.java
    override val viewModelType = AccountPaymentViewModel::class.java

    override fun getViewBinding() = AccountPaymentBinding.inflate(layoutInflater)

    override fun inject() {
        // Resolves the payment dependency graph from the current context and injects into this
        // widget.
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        // Calling super first keeps whatever observers the base widget registers.
        super.observeViewModel()
        // The coroutines below capture this local binding rather than re-reading the property on
        // each emission.
        val binding = binding

        // Each flow is collected only while the view lifecycle is at least STARTED
        val commentsFlow = viewModel.commentState
        val commentsOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection below STARTED and starts a fresh collect each time
        // STARTED is reached again.
        commentsOwner.lifecycleScope.launch {
            commentsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commentsFlow.collect {
                    // Comment state is shown in the payment-name text view.
                    binding.fpaTvPaymentName.bindText(it)
                }
            }
        }

        val supplierInfoFlow = viewModel.supplierInfo
        val supplierInfoOwner = viewLifecycleOwner
        supplierInfoOwner.lifecycleScope.launch {
            supplierInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                supplierInfoFlow.collect {
                    // Supplier info feeds the first input.
                    binding.firstInput.setWithValidation(it)
                }
            }
        }

        val kidsTextFlow = viewModel.kidsText
        val kidsTextOwner = viewLifecycleOwner
        kidsTextOwner.lifecycleScope.launch {
            kidsTextOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                kidsTextFlow.collect {
                    // Kids text feeds the second input.
                    binding.secondInput.setWithValidation(it)
                }
            }
        }

        val billNumberFlow = viewModel.billNumber
        val billNumberOwner = viewLifecycleOwner
        billNumberOwner.lifecycleScope.launch {
            billNumberOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billNumberFlow.collect {
                    // Bill number feeds the third input.
                    binding.thirdInput.setWithValidation(it)
                }
            }
        }
    }
}
