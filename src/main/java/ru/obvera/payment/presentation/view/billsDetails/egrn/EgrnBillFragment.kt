/*
 * Shows the details of an EGRN bill and connects the pay, back and retry actions to the view
 * model. Three binding extensions switch the screen between error, loading (shimmer) and content
 * states. Each state hides the other views and the pay button, and only content shows the scroll
 * view and the button. Six view-model flows are each collected in their own coroutine on
 * viewLifecycleOwner, restarted whenever the view reaches STARTED. Only true loading or processing
 * values and a non-blank title change the state, and the remaining flows fill individual
 * label/value pairs.
 */
package ru.obvera.payment.presentation.view.billsDetails.egrn

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.FragmentEgrnBillBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.billsDetails.BaseBillDetailsScreen
import ru.obvera.payment.presentation.viewmodel.billsDetails.EgrnBillViewModel
import ru.obvera.payment.utils.StringUtils
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.utils.debounceClick

class EgrnBillFragment : BaseBillDetailsScreen<EgrnBillViewModel, FragmentEgrnBillBinding>() {
    override val viewBindingType = FragmentEgrnBillBinding::class.java

    override val viewModelType = EgrnBillViewModel::class.java

    override fun getViewBinding(): FragmentEgrnBillBinding =
        FragmentEgrnBillBinding.inflate(layoutInflater)

    /**
     * Leaves only the error view visible. The retry action set up in setUpViews is the way out of
     * this state.
     */
    private fun FragmentEgrnBillBinding.showErrorState() {
        fbeIncError.root.isVisible = true
        fbeIncShimmer.root.isGone = true
        fbeNsv.isGone = true
        fbeIncPayButton.root.isGone = true
    }

    private fun FragmentEgrnBillBinding.showLoadingState() {
        fbeIncShimmer.root.isVisible = true
        fbeIncError.root.isGone = true
        fbeNsv.isGone = true
        fbeIncPayButton.root.isGone = true
    }

    private fun FragmentEgrnBillBinding.showContentState() {
        fbeIncError.root.isGone = true
        fbeIncShimmer.root.isGone = true
        fbeNsv.isVisible = true
        fbeIncPayButton.root.isVisible = true
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * Clipboard changes are forwarded to the view model.
     */
    override fun onPrimaryClipChanged() {
        viewModel.onClipboardChanged()
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.apply {
            // Pay clicks pass through debounceClick with 3000 as its argument, so repeated taps do
            // not each call pay().
            fbeIncPayButton.lpbBtnPay.debounceClick(3000) { viewModel.pay() }
            toolbar.setNavigationOnClickListener { viewModel.closeCoordinator() }
            // Retry re-initialises the view model with the fragment arguments. When arguments is
            // null, retry does nothing.
            fbeIncError.setupErrorView(
                getString(PaymentResources.PaymentStrings.payment_error_title),
                PaymentResources.PaymentStrings.payment_loading_error_description_text
            ) { arguments?.let { viewModel.reInit(it) } }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // filterNotNull drops null values. Only true shows the shimmer, and false leaves the
        // current state for the error or title collectors to replace.
        val loadingFlow = viewModel.isDialogVisible.filterNotNull()
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    if (it) {
                        binding.showLoadingState()
                    }
                }
            }
        }

        // A true value from processing switches to the error state, and false is ignored.
        val errorFlow = viewModel.processing
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect {
                    if (it) {
                        binding.showErrorState()
                    }
                }
            }
        }

        val titleFlow = viewModel.billTitle
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect {
                    // A null or blank title is skipped, so loading or error stays on screen until
                    // a real title arrives. The title is written into billAddress after the
                    // content is revealed.
                    if (!it.isNullOrBlank()) {
                        binding.showContentState()
                        binding.billAddress.text = it
                    }
                }
            }
        }

        // Nulls are filtered out, and the label and value show only when StringUtils.isNotEmpty
        // holds. For example, "" hides both.
        val providerFlow = viewModel.showRequisitesError.filterNotNull()
        val providerOwner = viewLifecycleOwner
        providerOwner.lifecycleScope.launch {
            providerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                providerFlow.collect {
                    binding.apply {
                        fbeTvAccrualProviderContent.text = it
                        fbeTvAccrualProviderContent.isVisible = StringUtils.isNotEmpty(it)
                        fbeTvAccrualProvider.isVisible = StringUtils.isNotEmpty(it)
                    }
                }
            }
        }

        // Same label/value pattern for the document text, but null values are not filtered before
        // reaching StringUtils.isNotEmpty.
        val documentFlow = viewModel.loadUserAddress
        val documentOwner = viewLifecycleOwner
        documentOwner.lifecycleScope.launch {
            documentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                documentFlow.collect {
                    binding.apply {
                        fbeTvDocumentContent.text = it
                        fbeTvDocumentContent.isVisible = StringUtils.isNotEmpty(it)
                        fbeTvDocument.isVisible = StringUtils.isNotEmpty(it)
                    }
                }
            }
        }

        // Same pattern again for the UIN row, driven by billNumberFlow.
        val uinFlow = viewModel.billNumberFlow
        val uinOwner = viewLifecycleOwner
        uinOwner.lifecycleScope.launch {
            uinOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uinFlow.collect {
                    binding.apply {
                        fbeTvUinContent.text = it
                        fbeTvUinContent.isVisible = StringUtils.isNotEmpty(it)
                        fbeTvUin.isVisible = StringUtils.isNotEmpty(it)
                    }
                }
            }
        }
    }

}
