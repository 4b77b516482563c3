package ru.obvera.payment.presentation.view.paymentDetails

import android.content.ClipboardManager
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentDetailsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.AccountPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.EgrnPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FinePaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FnsPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FsspPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.StateDutyPaymentWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsViewModel
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.uicomponents.extensions.applyStatusBarStyle
import ru.obvera.uicomponents.extensions.observe
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Экран информации по платежу
 */
public class PaymentDetailsFragment : BaseFragmentScreen<PaymentDetailsViewModel, PaymentDetailsBinding>(),
    ClipboardManager.OnPrimaryClipChangedListener {

    public override val viewBindingType: Class<PaymentDetailsBinding> =
        PaymentDetailsBinding::class.java

    public override val viewModelType: Class<PaymentDetailsViewModel> =
        PaymentDetailsViewModel::class.java

    override fun getViewBinding(): PaymentDetailsBinding =
        PaymentDetailsBinding.inflate(layoutInflater)

    private var clipboardManager: ClipboardManager? = null

    override val isShimmerExist: Boolean = true

    // Stays true until the bill widget has been placed into its container
    internal var widgetPending = true

    public override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun getViewWithShimmer(): View = binding.fpdIncShimmer.root

    override fun setUpViews() {
        super.setUpViews()
        clipboardManager = requireContext().getSystemService(ClipboardManager::class.java)
        with(binding) {
            fpdToolbar.setNavigationOnClickListener {
                viewModel.onBack()
            }

            fpdIncErrorWidget.setupErrorView(
                getString(R.string.payment_load_error_title),
                R.string.payment_load_error_description
            ) { arguments?.let(viewModel::reInit) }

            fpdBtnDownload.setOnClickListener { viewModel.downloadPdf() }

            fpdBtnSend.setOnClickListener { viewModel.showSendEmailDialog() }

            fpdTvSupport.setOnClickListener { viewModel.onSupportClicked() }

            fpdTvNotifications.setOnClickListener { viewModel.onNotificationsClicked() }

            fpdSrlRefresh.setOnRefreshListener {
                viewModel.onRefresh()
                fpdSrlRefresh.isRefreshing = false
            }

            // Applies the current error state right away, so a recreated view does not show
            // content before the observers fire.
            if (viewModel.loadingError.value) applyErrorState()
            else applyContentState()
        }
    }

    override fun onStart() {
        super.onStart()
        // The clipboard listener is registered only between onStart and onStop. The null check
        // covers a manager not yet created.
        clipboardManager?.addPrimaryClipChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        // The listener is removed before the view model is told to stop, so no clipboard callback
        // reaches it afterwards.
        clipboardManager?.removePrimaryClipChangedListener(this)
        viewModel.onStop()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            observe(viewModel.loadingError) {
                if (it) applyErrorState()
                else applyContentState()
            }

            observe(viewModel.billType) {
                showWidget(it)
            }

            observe(viewModel.title) {
                fpdToolbar.setTitle(it)
            }

            // The payment's sum, status and fee; its date is the toolbar's subtitle.
            observe(viewModel.state.filterNotNull()) {
                fpdTvAmount.text = MoneyUtils.format(it.amount)
                fpdTvStatus.setText(
                    when (it.status) {
                        "BANK_PAY_CONFIRMED" -> R.string.payment_status_paid
                        "BANK_PAY_CONFIRMATION", "SERVICE_PROVIDER_CONFIRMED" -> R.string.payment_details_2
                        else -> R.string.payment_details_5
                    }
                )
                fpdTvCommission.isVisible = (it.commission ?: 0.0) > 0.0
                fpdTvCommission.text = getString(R.string.fee_rubles_amount_f, MoneyUtils.format(it.commission, withSign = false))
                fpdToolbar.subtitle = it.headerSubtitle
            }

            observe(viewModel.paymentConfirmed) {
                setActionButtonsVisible(it)
            }

            // The receipt button is disabled while the receipt downloads.
            observe(viewModel.downloading) {
                fpdBtnDownload.isEnabled = !it
            }

            // The downloaded receipt opens in an app that shows it; none there: the share error.
            observe(viewModel.downloadedFile.filterNotNull()) { event ->
                event.handle { DialogNavigator.showFileDialog(this@PaymentDetailsFragment, it.first, it.second, viewModel::showShareError) }
            }

            // A false hint shows the appeal banner only once the bill widget is placed; before
            // that, both the hint and the banner stay hidden.
            observe(viewModel.details.map { it.isHintMessageVisible }) {
                if (it) {
                    applyHint()
                } else if (!widgetPending) {
                    applyAppealBanner()
                } else {
                    hideAppealBannerAndHint()
                }
            }

            // The order id of the notifications page comes with the details; its link shows where documents follow.
            observe(viewModel.details) {
                viewModel.setOrderId(it.orderId)
                fpdTvNotifications.isVisible = it.hasDocsLink
            }

            // The appeal needs the fine's department (form 600348).
            observe(viewModel.details.map { !it.departmentCode.isNullOrEmpty() }) {
                fpdIncAppeal.root.isVisible = it
            }

            // Each load error rebinds the error view: retry loads the same payment again.
            observe(viewModel.loadingError) {
                fpdIncErrorWidget.setupErrorView(
                    getString(R.string.payment_load_error_title),
                    R.string.payment_load_error_description
                ) { viewModel.reInit(android.os.Bundle()) }
            }

            // Every loading change hides the error widget. Content and action buttons are shown
            // only when not loading.
            observe(viewModel.isLoading) {
                fpdIncShimmer.root.isVisible = it
                fpdIncErrorWidget.root.isVisible = false
                fpdNsvContent.isVisible = !it
                fpdLlActions.isVisible = !it
            }

            // Click listeners are attached once the details loaded without an error. A later error
            // leaves attached listeners in place.
            observe(viewModel.loadingError.map { !it }) { isClickable ->
                if (isClickable) {
                    fpdIncRequest.root.setOnClickListener { viewModel.onForm600305Clicked() }
                    fpdIncAppeal.root.setOnClickListener { viewModel.onForm600348Clicked() }
                    fpdMcvHint.setOnClickListener { viewModel.onFaqClicked() }
                }
            }
        }
    }

    internal fun hideAppealBannerAndHint() {
        binding.fpdIncShimmerAppealBanner.root.isVisible = false
        binding.fpdMcvHint.isVisible = false
    }

    internal fun showWidget(type: BillType) {
        // UNKNOWN falls back to the account widget. Any other type not listed here throws
        // IllegalStateException.
        val f = when (type) {
            BillType.UNKNOWN -> AccountPaymentWidget()
            BillType.FINE -> FinePaymentWidget()
            BillType.STATE_DUTY -> StateDutyPaymentWidget()
            BillType.FSSP -> FsspPaymentWidget()
            BillType.FNS -> FnsPaymentWidget()
            BillType.ACCOUNT -> AccountPaymentWidget()
            BillType.EGRN -> EgrnPaymentWidget()
            else -> error("Can't get a widget for a $type")
        }

        // Only FSSP bills get their own request and appeal texts; other types keep whatever texts
        // the layout holds.
        if (type == BillType.FSSP) {
            binding.fpdIncRequest.apply {
                title.text = getString(R.string.payment_request_text)
                message.text = getString(R.string.fssp_request)
            }
            binding.fpdIncAppeal.apply {
                title.text = getString(R.string.payment_appeal_text)
                message.text = getString(R.string.fssp_appeal)
            }
        }

        childFragmentManager.commit {
            replace(binding.fpdWidgetContainer.id, f)
        }
        // Cleared only after the widget is committed, so later false hint values switch to the
        // appeal banner instead of hiding both.
        widgetPending = false
    }

    /**
     * The hint and the appeal banner are never shown together.
     */
    internal fun applyHint() {
        binding.fpdIncShimmerAppealBanner.root.isVisible = false
        binding.fpdMcvHint.isVisible = true
    }

    internal fun applyAppealBanner() {
        binding.fpdIncShimmerAppealBanner.root.isVisible = true
        binding.fpdMcvHint.isVisible = false
    }

    private fun applyErrorState() {
        with(binding) {
            fpdIncErrorWidget.root.isVisible = true
            fpdIncShimmer.root.isVisible = false
            fpdNsvContent.isVisible = false
            fpdLlActions.isVisible = false
        }
    }

    /**
     * Leaves the shimmer alone; its visibility follows isLoading.
     */
    private fun applyContentState() {
        with(binding) {
            fpdIncErrorWidget.root.isVisible = false
            fpdNsvContent.isVisible = true
            fpdLlActions.isVisible = true
        }
    }

    internal fun setActionButtonsVisible(visible: Boolean) {
        binding.fpdBtnSend.isVisible = visible
        binding.fpdBtnDownload.isGone = !visible
    }

    override fun styleStatusBar() {
        applyStatusBarStyle()
    }

    override fun onPrimaryClipChanged() {
        viewModel.onClipboardChanged()
    }
}
