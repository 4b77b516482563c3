package ru.obvera.payment.presentation.view.billsDetails

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.b.FlowKt
import kotlinx.coroutines.launch
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.AccountBinding
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.billsDetails.AccountViewModel
import ru.obvera.payment.utils.applyStatus
import ru.obvera.payment.utils.isNotNullOrEmpty
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.textutils.setClickListenerWithDelay

class AccountFragment : BaseBillDetailsScreen() {

    override val viewModelType: Class<AccountViewModel> = AccountViewModel::class.java

    override val isShimmerExist: Boolean = true

    override fun getViewBinding(): AccountBinding = AccountBinding.inflate(layoutInflater)

    override fun getViewWithShimmer(): View = binding.faIncShimmer.root

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // The pay button only reports a requisites error here and never starts a payment.
        binding.faIncPayButton.lpbBtnPay.setClickListenerWithDelay(delay = 3000) {
            viewModel.showRequisitesError()
        }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClick()
        }


        binding.faIncError.setupErrorView(
            message = getString(PaymentResources.strings.payment_load_error_title),
            description = PaymentResources.strings.payment_load_error_description,
            onErrorAction = {
                arguments?.let { viewModel.reInit(it) }
            }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected while the view lifecycle is at least STARTED
        val errorFlow = viewModel.errorState()
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect {
                    // A false value never hides the error view. Only bindBillDetails hides it.
                    if (it) showErrorView()
                }
            }
        }
        val billFlow = FlowKt.d(viewModel.getBillTitle())
        val billOwner = viewLifecycleOwner
        billOwner.lifecycleScope.launch {
            billOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billFlow.collect { d ->
                    bindBillDetails(d)
                }
            }
        }
        val canPayFlow = viewModel.canPay()
        val canPayOwner = viewLifecycleOwner
        canPayOwner.lifecycleScope.launch {
            canPayOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                canPayFlow.collect {
                    // This toggles only the inner button. The loading collector toggles the
                    // enclosing root, so the button shows only when both allow it.
                    binding.faIncPayButton.lpbBtnPay.isVisible = it
                }
            }
        }

        val loadingFlow = FlowKt.d(viewModel.isLoading())
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    binding.faIncShimmer.root.isVisible = it
                    val error = viewModel.errorState().value
                    // Reads the current error value instead of collecting it, so content and the
                    // pay button stay hidden after loading ends if an error is already set. A
                    // later error change does not re-run this block.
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
        viewModel.onBackClick()
        // Always consumes the back press, leaving navigation to the view model.
        return true
    }

    private fun bindBillDetails(data: BillDetailsState) = with(binding) {
        // Showing content and hiding the error here means a bill that arrives after an error
        // replaces the error screen.
        faNsvContent.isVisible = true
        faIncError.root.isVisible = false
        toolbar.title = data.title
        statusText.applyStatus(data.status)
        statusText.isVisible = data.status.isNotNullOrEmpty()
        paramFirst.setValueText(data.firstValue)
        paramFirst.isVisible = data.firstValue.isNotNullOrEmpty()
        paramSecond.setValueText(data.secondValue)
        paramSecond.isVisible = data.secondValue.isNotNullOrEmpty()
        paramThird.setValueText(data.thirdValue)
    }

    private fun showErrorView() = with(binding) {
        faNsvContent.isVisible = false
        faIncPayButton.root.isVisible = false
        faIncError.root.isVisible = true
    }

    override fun getViewBindingType(): Class<AccountBinding> = AccountBinding::class.java

}
