package ru.obvera.payment.presentation.view.paymentDetails

import android.content.ClipboardManager
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit

import kotlinx.coroutines.b.d

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentDetailsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.ClipboardHelper
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.AccountPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.EgrnPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FinePaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FnsPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FsspPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.StateDutyPaymentWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsViewModel
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.applyStatusBarStyle
import ru.obvera.uicomponents.extensions.observe
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Экран информации по платежу
 */
public class PaymentDetailsFragment : BaseFragmentScreen<PaymentDetailsBinding, PaymentDetailsViewModel>(),
    ClipboardManager.OnPrimaryClipChangedListener {

    public override fun getViewBindingType(): Class<PaymentDetailsBinding> =
        PaymentDetailsBinding::class.java

    public override fun getViewModelType(): Class<PaymentDetailsViewModel> =
        PaymentDetailsViewModel::class.java

    override fun getViewBinding(): PaymentDetailsBinding =
        PaymentDetailsBinding.inflate(layoutInflater)

    private var clipboardManager: ClipboardManager? = null

    override val isShimmerExist: Boolean = true

    // Stays true until the bill widget has been placed into its container
    private var widgetPending = true

    public override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun getViewWithShimmer(): View = binding.fpdIncShimmer.root

    override fun setUpViews() {
        super.setUpViews()
        clipboardManager = ClipboardHelper.create(requireContext())
        with(binding) {
            fpdToolbar.setNavigationOnClickListener {
                viewModel.onBackClick()
            }

            fpdIncErrorWidget.setupErrorView(
                getString(R.string.payment_load_error_title),
                R.string.payment_load_error_description,
                object : DialogActionListener {
                    override fun onAction(id: Int, textValue: String) {
                        viewModel.onErrorClick()
                    }
                }
            ) { arguments?.let(viewModel::reInit) }

            fpdBtnDownload.setOnClickListener { viewModel.onDownloadClick() }

            fpdBtnSend.setOnClickListener { viewModel.onSendClick() }

            // Applies the current error state right away, so a recreated view does not show
            // content before the observers fire.
            if (viewModel.errorState.value) applyErrorState()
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
            observe(viewModel.errorState) {
                if (it) applyErrorState()
                else applyContentState()
            }

            observe(viewModel.billType) {
                showWidget(it)
            }

            observe(viewModel.toolbarTitle) {
                fpdToolbar.setTitle(it)
            }

            observe(viewModel.actionButtonsVisible) {
                setActionButtonsVisible(it)
            }

            observe(viewModel.buttonsState) {
                fpdBtnSend.isEnabled = it.primaryState.enable
                fpdBtnDownload.isEnabled = it.secondaryState.enable

                // The title is cleared while pending so the button shows only its loading
                // indicator.
                fpdBtnSend.text = if (it.primaryState.isPending) "" else it.primaryState.title
                fpdBtnDownload.text = if (it.secondaryState.isPending) "" else it.secondaryState.title

                fpdBtnSend.setLoading(it.primaryState.isPending)
                fpdBtnDownload.setLoading(it.secondaryState.isPending)
            }

            // A false hint shows the appeal banner only once the bill widget is placed; before
            // that, both the hint and the banner stay hidden.
            observe(viewModel.hintVisible) {
                if (it) {
                    applyHint()
                } else if (!widgetPending) {
                    applyAppealBanner()
                } else {
                    hideAppealBannerAndHint()
                }
            }

            observe(viewModel.appealVisible) {
                fpdIncAppeal.root.isVisible = it
            }

            // Each event rebinds the error view: retry now calls retryLoad, and only action id 0
            // confirms. This replaces the listeners set in setUpViews.
            observe(viewModel.events.d()) {
                fpdIncErrorWidget.setupErrorView(
                    getString(R.string.payment_load_error_title),
                    R.string.payment_load_error_description,
                    object : DialogActionListener {
                        override fun onAction(id: Int, textValue: String) {
                            if (id == 0) viewModel.onConfirmClick()
                        }
                    }
                ) { viewModel.retryLoad() }
            }

            // Every loading change hides the error widget. Content and action buttons are shown
            // only when not loading.
            observe(viewModel.isLoading) {
                fpdIncShimmer.root.isVisible = it
                fpdIncErrorWidget.root.isVisible = false
                fpdNsvContent.isVisible = !it
                fpdLlActions.isVisible = !it
            }

            // Click listeners are attached only on true. A later false leaves attached listeners
            // in place.
            observe(viewModel.actionsClickable) { isClickable ->
                if (isClickable) {
                    fpdIncRequest.root.setOnClickListener { viewModel.onRequestClick() }
                    fpdIncAppeal.root.setOnClickListener { viewModel.onAppealClick() }
                    fpdMcvHint.setOnClickListener { viewModel.onHintClick() }
                }
            }
        }
    }

    private fun hideAppealBannerAndHint() {
        binding.fpdIncShimmerAppealBanner.root.isVisible = false
        binding.fpdMcvHint.isVisible = false
    }

    private fun showWidget(type: BillType) {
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
            b(binding.fpdWidgetContainer.id, f)
        }
        // Cleared only after the widget is committed, so later false hint values switch to the
        // appeal banner instead of hiding both.
        widgetPending = false
    }

    /**
     * The hint and the appeal banner are never shown together.
     */
    private fun applyHint() {
        binding.fpdIncShimmerAppealBanner.root.isVisible = false
        binding.fpdMcvHint.isVisible = true
    }

    private fun applyAppealBanner() {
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

    private fun setActionButtonsVisible(visible: Boolean) {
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
