/*
 * Shows one bill's details and lets the user pay it, driven by flows from AccountViewModel.
 * setUpViews wires the pay button, toolbar navigation and error retry to view-model calls.
 * observeViewModel then collects four flows while the view is started: processing switches to the
 * error view, bill details fill the content, canPayBill toggles the pay button and loadingBill
 * toggles the shimmer. The loading collector also reads the current processing value, so content
 * stays hidden during loading or after an error.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.R
import ru.obvera.payment.binding.AccountBinding
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.billsDetails.AccountViewModel
import ru.obvera.payment.utils.applyStatus
import ru.obvera.payment.utils.isNotNullOrEmpty
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.utils.debounceClick

class AccountFragment : BaseBillDetailsScreen<AccountViewModel, AccountBinding>() {

    override val viewModelType: Class<AccountViewModel> = AccountViewModel::class.java

    override val isShimmerExist: Boolean = true

    override fun getViewBinding(): AccountBinding = AccountBinding.inflate(layoutInflater)

    override fun getViewWithShimmer(): View = binding.faIncShimmer.root

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.faIncPayButton.lpbBtnPay.debounceClick(3000) {
            viewModel.pay()
        }
        // Toolbar navigation calls startPayment, just as onBackPressed does, instead of simply
        // leaving the screen.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.startPayment()
        }


        binding.faIncError.setupErrorView(
            messageTitle = getString(R.string.payment_error_title),
            messageText = R.string.payment_loading_error_description_text
        ) {
            // Retry reloads from the same fragment arguments; with null arguments the click does
            // nothing.
            arguments?.let { viewModel.reInit(it) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected while the view lifecycle is at least STARTED
        val errorFlow = viewModel.processing
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect {
                    // Only true values act here; false leaves the error view as it is until
                    // bindBillDetails hides it.
                    if (it) showErrorView()
                }
            }
        }
        // Null values are dropped, so nothing is bound until the first bill arrives.
        val billFlow = viewModel.billDetailsFlow.filterNotNull()
        val billOwner = viewLifecycleOwner
        billOwner.lifecycleScope.launch {
            billOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billFlow.collect { d ->
                    bindBillDetails(d)
                }
            }
        }
        val canPayFlow = viewModel.canPayBill
        val canPayOwner = viewLifecycleOwner
        canPayOwner.lifecycleScope.launch {
            canPayOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                canPayFlow.collect {
                    // This toggles only the inner button, while the loading collector toggles the
                    // whole pay-button container.
                    binding.faIncPayButton.lpbBtnPay.isVisible = it
                }
            }
        }

        val loadingFlow = viewModel.loadingBill
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    binding.faIncShimmer.root.isVisible = it
                    // The processing value is read at the moment loading changes. For example,
                    // loading false with processing true keeps content and the pay container
                    // hidden, and loading false with processing false shows both.
                    val error = viewModel.processing.value
                    binding.faNsvContent.isVisible = !it && !error
                    binding.faIncPayButton.root.isVisible = !it && !error
                }
            }
        }
    }

    override fun onPrimaryClipChanged() {
        viewModel.onClipboardChanged()
    }

    override fun onBackPressed(): Boolean {
        viewModel.startPayment()
        return true
    }

    /**
     * Binding always shows content and hides the error view. Status and the first two parameters
     * are hidden when empty, but the third stays visible even with an empty value.
     */
    private fun bindBillDetails(data: BillDetailsState) = with(binding) {
        faNsvContent.isVisible = true
        faIncError.root.isVisible = false
        toolbar.title = data.title
        statusText.applyStatus(data.status)
        statusText.isVisible = data.status.isNotNullOrEmpty()
        paramFirst.valueText = data.firstValue
        paramFirst.isVisible = data.firstValue.isNotNullOrEmpty()
        paramSecond.valueText = data.secondValue
        paramSecond.isVisible = data.secondValue.isNotNullOrEmpty()
        paramThird.valueText = data.thirdValue
    }

    /**
     * The pay-button container is hidden along with the content, so no payment can start from the
     * error state.
     */
    private fun showErrorView() = with(binding) {
        faNsvContent.isVisible = false
        faIncPayButton.root.isVisible = false
        faIncError.root.isVisible = true
    }

    override val viewBindingType = AccountBinding::class.java

}
