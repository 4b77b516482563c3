/*
 * Shows a bill payment widget inside other screens, swapping between an item layout, a pay button,
 * an error panel and a paid stub as the view model's state changes. Launch arguments pick the
 * container background and whether the receipt download link may appear. Several view-model flows
 * are collected while the view is started. Each handler re-reads the current payment state and
 * widget type before redrawing, so whichever flow emits last decides what is shown. Taps on the
 * receipt text or pay button call emitBillEvent, and each item from the bill events flow opens a
 * dialog of other payment options for that bill.
 */
package ru.obvera.payment.presentation.view.externalWidgets

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.presentation.view.setDismissListener
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.binding.PayWidgetBinding
import ru.obvera.payment.data.bills.model.BillInfo
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.extensions.isValid
import ru.obvera.payment.extensions.setAmountText
import ru.obvera.payment.extensions.setDiscountAmount
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.viewmodel.externalWidgets.BillPaymentState
import ru.obvera.payment.presentation.viewmodel.externalWidgets.OuterPayWidgetViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.textutils.setTextWithLinks
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Виджет для оплаты от других модулей
 */
class OuterPayWidget : BaseFragmentWidget<OuterPayWidgetViewModel, PayWidgetBinding>() {

    override fun inject() {
        // requireContext() throws unless the fragment is attached, so injection must run after
        // attachment.
        PaymentComponent.get(requireContext()).inject(this)
    }

    override val viewModelType: Class<OuterPayWidgetViewModel> = OuterPayWidgetViewModel::class.java

    /**
     * Nullable: it is null only when there are no arguments at all. If arguments exist but lack
     * the key, getBoolean gives false. Only true hides the download link.
     */
    private val hideDownloadButton: Boolean? by lazy { arguments?.getBoolean(HIDE_DOWNLOAD_BUTTON_KEY) }

    /**
     * Defaults to false when the arguments or the key are missing, which selects the shape
     * background in onViewCreated.
     */
    private val isFromGeps: Boolean by lazy { arguments?.getBoolean(FROM_GEPS) ?: false }

    private val messageCount: Int by lazy { arguments?.getInt(MESSAGE_COUNT) ?: 0 }

    /**
     * One dialog instance is built lazily and reused for every bill event, so its arguments are
     * overwritten before each show. Its callbacks forward option choice and bill download to the
     * view model, and the third shows an error message.
     */
    private val payVariantsDialog: OtherPayVariantsDialog by lazy {
        OtherPayVariantsDialog(
            viewModel::onPayOptionSelected,
            viewModel::downloadBills
        ) { viewModel.showMessage(R.string.error_call_request, MessageType.ERROR) }.apply {
            // The label is needed because inside apply the receiver is the dialog. Dismissing the
            // dialog resets the view model's download loading.
            setDismissListener { this@OuterPayWidget.viewModel.resetDownloadLoading() }
        }
    }

    override fun getViewBinding() = PayWidgetBinding.inflate(layoutInflater)

    override val viewBindingType: Class<PayWidgetBinding>
        get() = PayWidgetBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The paid receipt link asks for the bill id, while the receipt text and the pay
            // button both emit the same bill event.
            fopwTvPaidDownloadReceipt.setOnClickListener { viewModel.onBillIdClick() }
            fopwTvReceipt.setOnClickListener { viewModel.emitBillEvent() }
            fgdPbPay.setOnClickListener { viewModel.emitBillEvent() }

            // The plain primary colour is used when isFromGeps is set; otherwise the container
            // gets the widget shape drawable. Nothing is set if the fragment has no context.
            if (isFromGeps) {
                fopwFlContainer.background =
                    context?.let { ContextCompat.getDrawable(it, R.color.background_color_primary) }
            } else {
                fopwFlContainer.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.shape_outer_pay_widget_background) }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // The download link is shown only when a bill id is present, and never when
            // hideDownloadButton is true.
            viewModel.getBillIdFlow().collect { billBillId ->
                with(binding) {
                    if (hideDownloadButton == true) {
                        fopwTvPaidDownloadReceipt.setVisible(false)
                    } else {
                        fopwTvPaidDownloadReceipt.setVisible(billBillId != null)
                    }
                }
            }
        }
        doInScopeRepeated {
            viewModel.getPaymentState().collect { state ->
                with(binding){
                    // Redraws on each state change using the current values of the other flows.
                    // Any other state, such as OTHER_ERROR, hits the empty branch and keeps the
                    // current layout; errors in OTHER_ERROR are drawn by the error data collector
                    // below.
                    when (state) {
                        BillPaymentState.ERROR -> updateError(viewModel.getErrorDataFlow().value)
                        BillPaymentState.ERROR_PAID -> updateErrorPaidData()
                        BillPaymentState.PAID, BillPaymentState.READY_TO_PAY -> {
                            // The widget type flow decides between the full item layout and the
                            // pay button alone.
                            if (viewModel.getWidgetTypeFlow().value == WidgetType.WIDGET_ITEM) {
                                updateItemPayData(viewModel.getBillFlow().value)
                            } else {
                                updateButtonPayData(viewModel.getBillFlow().value)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        doInScopeRepeated {
            viewModel.getBillFlow().collect { bill ->
                if (viewModel.getPaymentState().value == BillPaymentState.READY_TO_PAY
                    || viewModel.getPaymentState().value == BillPaymentState.PAID
                ) {
                    if (viewModel.getWidgetTypeFlow().value == WidgetType.WIDGET_ITEM) {
                        updateItemPayData(bill)
                    } else {
                        updateButtonPayData(bill)
                    }
                }
            }
        }
        doInScopeRepeated {
            viewModel.getErrorDataFlow().collect {
                // New error data is drawn only in ERROR or OTHER_ERROR.
                if (viewModel.getPaymentState().value == BillPaymentState.ERROR
                    || viewModel.getPaymentState().value == BillPaymentState.OTHER_ERROR
                ) {
                    updateError(it)
                }
            }
        }
        doInScopeRepeated {
            viewModel.getBillInfoFlow().collect {
                // Bill info serves only as a trigger here: in ERROR_PAID the paid stub is shown
                // again, and the stub reads nothing from the value.
                if (viewModel.getPaymentState().value == BillPaymentState.ERROR_PAID) {
                    updateErrorPaidData()
                }
            }
        }
        val billEvents = viewModel.getBillEventsFlow()
        // The view lifecycle owner is captured once, so the same owner both launches the coroutine
        // and limits collection to the STARTED state.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                billEvents.collect {
                    payVariantsDialog.arguments = Bundle().apply {
                        putParcelable("PAY_VARIANTS_BILL_TYPE", it.billType)
                        putLong("PAY_VARIANTS_BILL_ID", it.bill.billId)
                    }
                    val tag = OtherPayVariantsDialog::class.java.toString()
                    // Showing is skipped while a dialog with this tag is already in the child
                    // fragment manager, so repeated events do not add a second copy.
                    if (childFragmentManager.findFragmentByTag(tag) == null) {
                        payVariantsDialog.show(childFragmentManager, tag)
                    }
                }
            }
        }
    }

    /**
     * Fills the item layout from bill info and hides the pay button. A null bill info changes
     * nothing.
     */
    private fun updateItemPayData(billInfo: BillInfo?) {
        with(binding) {
            billInfo?.let {
                // The comment title is hidden when the comment is null or empty.
                fopwTvReadyPayTitle.setVisible(!billInfo.bill.comment.isNullOrEmpty())
                fopwTvReadyPayTitle.text = billInfo.bill.comment
                // The text takes the first non-empty of the three names. The view is hidden only
                // when all three are null or empty.
                fopwTvReadyPayTitleFrom.text = (billInfo.payerName?.takeIf { it.isNotEmpty() }
                    ?: billInfo.payerNameFallback?.takeIf { it.isNotEmpty() } ?: billInfo.bill.payRequsites?.receiverName)
                fopwTvReadyPayTitleFrom.setVisible(
                    !(billInfo.payerName.isNullOrEmpty()
                            && billInfo.payerNameFallback.isNullOrEmpty()
                            && billInfo.bill.payRequsites?.receiverName.isNullOrEmpty())
                )

                fopwTvReadyPayBillUnidentified.text = getString(
                    R.string.outer_pay_incorrect_f,
                    billInfo.bill.billNumber,
                    billInfo.bill.receiverPdfName
                )
                fopwTvReadyPayBillUnidentified.setVisible(!(billInfo.isPayable == false))
                // The amount appears only when it is non-zero and isPayable is exactly false. For
                // example, amount 150.0 with isPayable null stays hidden.
                fopwTvReadyPayBillAmount.setVisible(billInfo.amount != 0.0 && billInfo.isPayable == false)
                fopwTvReadyPayBillAmount.setAmountText(billInfo.amount)

                // For an unpaid bill, the date shows only when an original amount or paid date
                // exists and paymentDate is not blank. The paid branch below overrides this.
                fopwTvPayDate.setVisible((billInfo.bill.originalAmount != null || billInfo.bill.paidDate != null) && !billInfo.paymentDate.isBlank())
                fopwTvPayDate.text = billInfo.paymentDate
                // A paid bill always shows the date line in green. With a paidDate it is formatted
                // from paidDate and paidTime; otherwise the no-date text is used.
                if (billInfo.bill.isPaid) {
                    var showPayDate = false
                    billInfo.bill.paidDate?.let {
                        fopwTvPayDate.text =
                            String.format(getString(R.string.payment_pay_date), it, billInfo.bill.paidTime)
                        fopwTvPayDate.setVisible(true)
                        fopwTvPayDate.setTextColor(ContextCompat.getColor(fopwTvPayDate.context, R.color.green))
                        showPayDate = true
                    }
                    if (!showPayDate) {
                        fopwTvPayDate.text = getString(R.string.payment_pay_without_date)
                        fopwTvPayDate.setVisible(true)
                        fopwTvPayDate.setTextColor(ContextCompat.getColor(fopwTvPayDate.context, R.color.green))
                    }
                }

                fopwTvReadyPayOriginalAmount.setVisible(billInfo.bill.originalAmount != null)
                // A missing discount amount is shown as 0.0.
                fopwTvReadyPayOriginalAmount.setDiscountAmount(billInfo.discountAmount ?: 0.0)

                fopwGpPayArea.setVisible(!billInfo.bill.isPaid)

                // The item layout replaces the button: the ready-pay block is shown and fgdPbPay
                // hidden, the reverse of updateButtonPayData.
                fopwLlReadyPay.setVisible(true)
                fopwTvReadyPayBillComment.setVisible(false)
                fopwTvReadyPayBillUnidentified.setVisible(false)
                fopwIvReadyPayBillAvatar.setVisible(false)
                fgdPbPay.setVisible(false)

                // The container is shown only when the comment is not empty.
                if (billInfo.bill.fKQuittanceComment.isNotEmpty()) {
                    fopwClOverpaymentContainer.isVisible = true
                    fopwTvOverpaymentDescription.text = getOverpaymentDescription(billInfo.bill.fKQuittanceComment)
                    fopwTvOverpaymentTitle.text = getOverpaymentTitle(billInfo.bill.fKQuittanceComment)
                } else {
                    fopwClOverpaymentContainer.isVisible = false
                }
            }
        }
    }

    /**
     * Swaps one string resource for another and lowercases the text. It then reformats the first
     * space-separated word that parses as a number after commas become dots and passes isValid.
     * For example, "1500,5" parses as 1500.5, and every occurrence of "1500,5" is replaced by the
     * two-decimal money form. The sum label and a space are put in front.
     */
    private fun getOverpaymentDescription(fKQuittanceComment: String): String {
        var description = fKQuittanceComment
            .replace(
                oldValue = getString(R.string.payment_underpayment_text_short),
                newValue = getString(R.string.payment_underpayments_text_short)
            )
            .lowercase(Locale.getDefault())
        // первое слово, похожее на сумму, переписываем в денежном формате
        val amountText = description.split(' ')
            .firstOrNull { it.replace(',', '.').toDoubleOrNull().isValid() }
        // The original word, comma included, is the search key, because that is how it appears in
        // the text.
        amountText?.replace(',', '.')?.toDoubleOrNull()?.let { amount ->
            description = description.replace(amountText, MoneyUtils.formatMoney(amount, twoDigitsAfterDot = true))
        }
        return getString(R.string.payment_sum_text) + " " + description
    }

    /**
     * The underpayment title is used when the lowercased text contains the underpayment resource
     * string; any other text gets the overpayment title.
     */
    private fun getOverpaymentTitle(text: String) = text.lowercase(Locale.getDefault()).let {
        if (it.contains(getString(R.string.payment_underpayment_text)))
            getString(R.string.payment_underpayment_title)
        else getString(R.string.payment_overpayment_title)
    }

    private fun updateButtonPayData(billInfo: BillInfo?) {
        with(binding) {
            fgdPbPay.setVisible(true)
            // A null bill or amount leaves total null, while a missing discount sets
            // totalWithoutDiscount to an empty string.
            fgdPbPay.total = billInfo?.amount?.let { amount -> MoneyUtils.format(amount) }
            fgdPbPay.totalWithoutDiscount = billInfo?.discountAmount?.let { amountWithoutDiscount ->  MoneyUtils.format(amountWithoutDiscount) } ?: ""
            fopwLlReadyPay.setVisible(false)
        }
    }

    private fun updateError(errorData: ErrorData?) {
        // Null error data leaves the layout untouched. Otherwise the pay views and paid stub are
        // hidden, and the title and description are hidden when they are empty.
        errorData?.let {
            binding.apply {
                fopwLlReadyPay.isVisible = false
                fgdPbPay.isVisible = false
                fopwStub.root.isVisible = false

                fopwErrorContainer.root.isVisible = true
                fopwErrorContainer.ibeIvStatus.isVisible = true
                fopwErrorContainer.ibeTvTitle.isVisible = it.title.isNotEmpty()
                fopwErrorContainer.ibeTvTitle.text = it.title
                fopwErrorContainer.ibeTvDescription.isVisible = it.message.isNotEmpty()
                fopwErrorContainer.ibeTvDescription.setTextWithLinks(it.message, viewModel)
                // For error code "13" the title's bottom is tied to the status icon's bottom with
                // zero margin. The constraint set is cloned from and applied to the live layout,
                // so the change stays in place for later errors drawn by this view.
                if (it.errorCode == "13") {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(fopwErrorContainer.ibeLlContent)
                    constraintSet.connect(
                        fopwErrorContainer.ibeTvTitle.id,
                        ConstraintSet.BOTTOM,
                        fopwErrorContainer.ibeIvStatus.id,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    constraintSet.applyTo(fopwErrorContainer.ibeLlContent)
                }
            }
        }
    }

    private fun updateErrorPaidData() {
        binding.apply {
            fopwLlReadyPay.isVisible = false
            fgdPbPay.isVisible = false
            // Shows the paid stub in place of both pay layouts.
            fopwStub.root.isVisible = true
        }
    }

    companion object {
        /**
         * Argument keys read by the lazy fields above.
         */
        const val HIDE_DOWNLOAD_BUTTON_KEY = "hide_download_button"
        const val FROM_GEPS = "from_geps"
        const val MESSAGE_COUNT = "message_count"

        const val OUTER_WIDGET_TYPE_KEY = "outer_widget_type_key"
        const val OUTER_WIDGET_PAY_DATA_KEY = "outer_widget_pay_data_key"
        const val OUTER_WIDGET_BILL_RESPONSE_DATA_KEY = "outer_widget_bill_response_data_key"

        /**
         * Parcels store the constant's name and restore it through valueOf, so renaming a constant
         * stops old parcels from being read, and a null string fails at the non-null assertion.
         */
        enum class WidgetType : Parcelable {
            WIDGET_BUTTON,
            WIDGET_ITEM;

            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WidgetType> = object : Parcelable.Creator<WidgetType> {
                    override fun createFromParcel(parcel: Parcel): WidgetType = valueOf(parcel.readString()!!)
                    override fun newArray(size: Int): Array<WidgetType?> = arrayOfNulls(size)
                }
            }
        }
    }
}
