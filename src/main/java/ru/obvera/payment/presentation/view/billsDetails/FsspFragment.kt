/*
 * Shows the details of one FSSP bill on top of BaseBillDetailsScreen. setUpViews wires clicks that
 * forward to FsspViewModel, and observeViewModel starts one collector per view-model flow, each
 * restarted by repeatOnLifecycle whenever the view lifecycle reaches STARTED. Bill data arrives as
 * an FsspWrapper through billTitle and is bound by bindFssp. Several flows then write the same
 * views, so the visible state of content, shimmer, error widget and pay button depends on which
 * flow emitted last. Phone calls, the redistribution dialog and the connected-bills sheet are
 * driven through the view model, not opened directly by clicks.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.R
import ru.obvera.payment.data.bill.wrapper.FsspWrapper
import ru.obvera.payment.binding.FsspBinding
import ru.obvera.payment.binding.FsspBottomSheetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.billlinks.BillLinksAdapter
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.RedistributionDialog
import ru.obvera.payment.presentation.viewmodel.billsDetails.FsspViewModel
import ru.obvera.payment.utils.setFormattedText
import ru.obvera.uicomponents.extensions.setupWithAdapter
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.utils.debounceClick

class FsspFragment : BaseBillDetailsScreen<FsspViewModel, FsspBinding>() {

    override val viewModelType: Class<FsspViewModel> = FsspViewModel::class.java

    override val viewBindingType: Class<FsspBinding>
        get() = FsspBinding::class.java

    /**
     * Paired with getViewWithShimmer, which returns the shimmer view for this layout.
     */
    override val isShimmerExist: Boolean = true

    /**
     * Reassigned to each RedistributionDialog that showRedistributionDialog creates, even when
     * that dialog is not shown.
     */
    private var dialog: DialogFragment? = null

    override fun getViewBinding(): FsspBinding = FsspBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun getViewWithShimmer(): View = binding.ffIncShimmer.root

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            appBarLayout.setNavigationOnClickListener {
                viewModel.navigateBack()
            }

            tvPhone.setPhoneNumberClickCallback { phone ->
                viewModel.requestCallPhonePermission(phone)
            }

            // The button starts disabled and stays so until canPayBill emits true.
            ffIncPayButton.lpbBtnPay.apply {
                isEnabled = false
                debounceClick(3000) {
                    viewModel.refreshPayment()
                }
            }

            requestCard.apply {
                tvAppText.text = getString(R.string.payment_request_text)
                actionButton.text = getString(R.string.fssp_request)
            }

            appealCard.apply {
                tvAppText.text = getString(R.string.payment_appeal_text)
                actionButton.text = getString(R.string.fssp_appeal)
            }

            ffIncErrorWidget.setupErrorView(
                messageTitle = getString(R.string.payment_load_error_title),
                messageText = R.string.payment_load_error_description
            ) {
                // Retry re-initialises the view model from the fragment arguments; with no
                // arguments, retry does nothing.
                arguments?.let { viewModel.reInit(it) }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The binding is read once here and captured by the collectors below.
        val viewBinding = binding

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // True shows the error layout. A later false hides the error widget but does
                    // not bring the content back.
                    viewModel.processing.collect { isError ->
                        if (isError) showErrorLayout()
                        else viewBinding.ffIncErrorWidget.root.isVisible = false
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null titles are skipped, and a wrapper equal to the one just collected is
                    // not rebound within the same collection.
                    viewModel.billTitle.filterNotNull()
                        .distinctUntilChanged()
                        .collect {
                            bindFssp(it)
                        }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.amount.collect {
                        // A null amount is shown as an empty string. bindFssp also writes
                        // tvFsspSum, so whichever emits last is what the user sees.
                        viewBinding.tvFsspSum.setWithValidation(it.orEmpty())
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.canPayBill.collect {
                        // The loadingBill collector also sets this visibility. For example,
                        // canPayBill true followed by loadingBill true leaves the button hidden.
                        viewBinding.ffIncPayButton.root.isVisible = it
                        viewBinding.ffIncPayButton.lpbBtnPay.isEnabled = it
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each request is a pair. A call starts only when the flag is true and the
                    // phone is non-null, and callPhone then clears the request.
                    viewModel.callPhoneRequest.filterNotNull()
                        .collect { (isCall, phone) ->
                            if (isCall) {
                                phone?.let { callPhone(it) }
                            }
                        }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // processing is read as a snapshot, not observed here. For example,
                    // loadingBill false while processing is true hides the shimmer but keeps
                    // content and pay button hidden; with processing false both appear.
                    viewModel.loadingBill.collect { isShow ->
                        viewBinding.ffIncShimmer.root.isVisible = isShow

                        viewBinding.ffNsvContent.isVisible =
                            !isShow && !viewModel.processing.value

                        viewBinding.ffIncPayButton.root.isVisible =
                            !isShow && !viewModel.processing.value
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadingBill.collect { isShow ->
                        binding.ffIncShimmer.root.isVisible = isShow

                        binding.ffNsvContent.isVisible =
                            !isShow && !viewModel.processing.value

                        binding.ffIncPayButton.root.isVisible =
                            !isShow && !viewModel.processing.value
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.redistributionEvents.collect {
                        showRedistributionDialog()
                        // The replay cache is cleared after showing, so a restarted collection
                        // does not replay the event and open the dialog a second time.
                        viewModel.redistributionEvents.resetReplayCache()
                    }
                }
            }
        }
    }

    private fun showRedistributionDialog() {
        val fragmentManager = parentFragmentManager

        // The first callback navigates back and the second proceeds with payment.
        val redistributionDialog = RedistributionDialog(
            { viewModel.navigateBack() },
            { viewModel.proceedWithPayment() }
        )
        dialog = redistributionDialog

        // The tag is the DialogFragment class name, so any fragment already registered under it in
        // parentFragmentManager blocks a second dialog.
        val tag = DialogFragment::class.java.toString()
        if (fragmentManager.findFragmentByTag(tag) == null) {
            redistributionDialog.show(fragmentManager, tag)
        }
    }

    /**
     * The back press is always consumed, and navigation is left to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    /**
     * A later false from processing hides the error widget. Only a later loading change re-shows
     * content and the pay button.
     */
    private fun showErrorLayout() {
        binding.ffIncPayButton.root.visibility = View.GONE
        binding.ffNsvContent.visibility = View.GONE
        binding.ffIncErrorWidget.root.visibility = View.VISIBLE
    }

    private fun bindFssp(wrapper: FsspWrapper) {
        with(binding) {
            tvDescription.apply {
                setFormattedText(wrapper.description)
                // An empty description hides the view entirely.
                isVisible = wrapper.description.isNotEmpty()
            }

            tvProceedingNumber.setWithValidation(wrapper.proceedingNumber)
            tvFsspSum.setWithValidation(wrapper.amount)
            tvPhone.setWithValidation(wrapper.phone)
            tvDepartment.setWithValidation(wrapper.department)
            tvBailiff.setWithValidation(wrapper.bailiff)
            tvDocument.setWithValidation(wrapper.document)

            requestCard.apply {
                // Each card is shown only when its availability flag is set. A null link is passed
                // to openUrl as an empty string.
                root.isVisible = wrapper.isRequestAvailable
                actionButton.setOnClickListener {
                    viewModel.openUrl(wrapper.requestLink.orEmpty())
                }
            }

            appealCard.apply {
                root.isVisible = wrapper.isAppealAvailable
                actionButton.setOnClickListener {
                    viewModel.openUrl(wrapper.appealLink.orEmpty())
                }
            }

            linksCard.apply {
                // The click listener is attached even when the card is hidden.
                setupBillLinksClick(this)
                isVisible = !wrapper.fssp.billLinks.isNullOrEmpty()
            }

            // A null link list counts as 0. With 3 links, the plural form for 3 is chosen and 3 is
            // also passed as the format argument.
            val linksAmount = wrapper.fssp.billLinks?.size ?: 0
            other.text = resources.getQuantityString(
                R.plurals.other_bills_f,
                linksAmount,
                linksAmount
            )
        }
    }

    private fun setupBillLinksClick(linksCard: MaterialCardView) {
        linksCard.setOnClickListener {
            // Builds the content view of the bottom sheet with the connected bills
            viewModel.showConnectedFines { context, item, dialog ->
                FsspBottomSheetBinding.inflate(LayoutInflater.from(context))
                    .apply {
                        // A new adapter is built each time the sheet content is created. Null
                        // links become an empty list.
                        val linksAdapter = BillLinksAdapter()
                        linksAdapter.setupItems(item.billLinks.orEmpty())

                        // The clicked position goes to payLink together with a callback that
                        // closes the sheet, so the view model decides when the sheet is dismissed.
                        linksAdapter.setOnItemClickListener { position ->
                            viewModel.payLink(position) {
                                dialog.dismiss()
                            }
                        }

                        ffbsdRvConnectItems.setupWithAdapter(linksAdapter)
                    }.root
            }
        }
    }

    private fun callPhone(phone: String) {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission, which is why clicks go
        // through requestCallPhonePermission first.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel: $phone")
        startActivity(callIntent)
        // Clearing the request stops the callPhoneRequest collector from dialling again when
        // collection restarts.
        viewModel.clearCallPhoneRequest()
    }

    /**
     * Clipboard changes are only forwarded to the view model.
     */
    override fun onPrimaryClipChanged() {
        viewModel.onClipboardChanged()
    }

    companion object
}
