/*
 * Shows a bill's details and switches one screen between a content panel, a loading shimmer and an
 * error panel, driven by view model flows. Button taps, toolbar navigation, back presses and
 * clipboard changes are forwarded to view model calls. showContent, showLoading and showError each
 * set the same four views, so whichever collector ran last decides what is shown. The pay button's
 * visibility is written by two collectors, canPayBill and loadingBill, and the later write wins.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentFnsBinding
import ru.obvera.payment.data.details.state.BillDetailsState
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.billsDetails.FnsViewModel
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.utils.debounceClick

class FnsFragment : BaseBillDetailsScreen<FnsViewModel, FragmentFnsBinding>() {

    override var layoutResID: Int? = R.layout.fragment_fns
    override val viewModelType = FnsViewModel::class.java

    override fun getViewBinding(): FragmentFnsBinding = FragmentFnsBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(context = requireContext())
            .inject(fragment = this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Pay taps go through debounceClick with 3000, while the FNS-site button gets a plain
        // click listener.
        binding.ffBtnPay.debounceClick(3000, ::onPayClick)
        binding.ffBtnToFns.setOnClickListener(::onSecondaryClick)
        binding.ffToolbar.setNavigationOnClickListener(::onBackClick)
        binding.ffIncError.setupErrorView(
            messageTitle = getString(R.string.payment_error_title),
            messageText = R.string.payment_loading_error_description_text
        ) {
            // The retry action re-initialises from the fragment arguments; if arguments are null,
            // tapping retry does nothing.
            arguments?.let { viewModel.reInit(it) }
        }
    }

    private fun onPayClick(view: View) {
        viewModel.pay()
    }

    private fun onSecondaryClick(view: View) {
        viewModel.openFnsSite()
    }

    private fun onBackClick(view: View) {
        viewModel.startPayment()
    }

    // Each flow is collected on the view lifecycle while it is at least STARTED.
    override fun observeViewModel() {
        super.observeViewModel()

        // Null states are skipped, and a state equal to the one just collected is not rendered
        // again.
        val contentFlow = viewModel.billDetailsFlow.filterNotNull().distinctUntilChanged()
        val contentOwner = viewLifecycleOwner
        contentOwner.lifecycleScope.launch {
            contentOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contentFlow.collect { it.showContent() }
            }
        }

        val errorFlow = viewModel.processing
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect {
                    // Only true switches to the error panel; false leaves whatever panel is
                    // already showing.
                    if (it) {
                        showError()
                    }
                }
            }
        }

        val payButtonFlow = viewModel.canPayBill
        val payButtonOwner = viewLifecycleOwner
        payButtonOwner.lifecycleScope.launch {
            payButtonOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                payButtonFlow.collect {
                    // Both action buttons share one flag, so they are always shown or hidden
                    // together by this collector.
                    binding.ffBtnPay.isVisible = it
                    binding.ffBtnToFns.isVisible = it
                }
            }
        }

        val loadingFlow = viewModel.loadingBill
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    if (it) showLoading()
                    // Uses a snapshot of processing taken at this moment, so a later processing
                    // change does not re-run this. For example, loading false and processing true
                    // hides the pay button, even if canPayBill last showed it.
                    binding.ffBtnPay.isVisible =
                        it.not() && viewModel.processing.value.not()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.startPayment()
        // Returning true marks the back press as handled, so leaving the screen depends on what
        // startPayment does.
        return true
    }

    private fun BillDetailsState.showContent() {
        // Hides the error and shimmer before showing content, so a successful state replaces an
        // earlier loading or error view.
        binding.ffIncError.root.isGone = true
        binding.ffIncShimmer.root.isGone = true
        binding.ffNsvContent.isVisible = true
        binding.ffLlActions.isVisible = true
        binding.ffTvTitle.text = title
    }

    private fun showLoading() {
        binding.ffIncError.root.isGone = true
        binding.ffIncShimmer.root.isVisible = true
        binding.ffNsvContent.isGone = true
        binding.ffLlActions.isGone = true
    }

    private fun showError() {
        binding.ffIncError.root.isVisible = true
        binding.ffIncShimmer.root.isGone = true
        binding.ffNsvContent.isGone = true
        binding.ffLlActions.isGone = true
    }

    override fun onPrimaryClipChanged() {
        viewModel.onClipboardChanged()
    }

    override val viewBindingType = FragmentFnsBinding::class.java
}
