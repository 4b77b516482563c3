/*
 * Drives the bottom widget of a payment details screen: it watches the stored payment details, may
 * refresh the quittance status from the bill service, and turns the result into display strings.
 * Each details value the storage emits passes through detailsFlow, which calls loadBill. loadBill
 * writes a PaymentDetailsState either at once or after a getBills request, and statusText rebuilds
 * its text from that state. billType, set in reInit from the arguments bundle, steers both the
 * refresh decision and the status text, so reInit should run before the flows are collected.
 * showDetails separately loads the payment history and opens the details dialog.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.data.model.details.PaymentDetailsState
import ru.obvera.payment.data.model.details.PaymentHistoryBodyMapper
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.PaymentDetailsDialog
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.details.DetailsAddAttrs
import ru.obvera.payment_api.data.model.details.DetailsData
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.history.HistoryBody
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import timber.log.Timber

/**
 * The activity serves both as the source of string resources and as the owner of the fragment
 * manager that hosts the details dialog.
 */
class BottomWidgetViewModel(
    private val activity: AppCompatActivity,
    private val paymentRepository: PaymentRepository,
    private val paymentDetailStorage: PaymentDetailStorage,
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentHistoryUseCase: PaymentHistoryUseCase,
) : BaseViewModelWidget() {

    /**
     * Starts null. While it is null, loadBill never fetches bills, and executedText can match only
     * its first branch, which does not check the bill type.
     */
    private var billType: BillType? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key keeps the previous value. BillType.valueOf throws IllegalArgumentException
        // for any string that is not an enum constant name.
        args.getString(BUNDLE_KEY_BILL_TYPE)?.let {
            billType = BillType.valueOf(it)
        }
    }

    /**
     * Item index 0 and index 1 open the two help pages. Any other index is ignored.
     */
    val dialogListener = object : DialogActionListener {
        override fun onDialogAction(clickItem: Int, textValue: String) {
            when (clickItem) {
                0 -> paymentCoordinator.openUrl(FAQ2395)
                1 -> paymentCoordinator.openUrl(FAQ2392)
            }
        }
    }

    /**
     * loadBill runs as a side effect of each non-null emission, and only while something collects
     * this flow. A null value passes through unchanged. WhileSubscribed(5000L) keeps the upstream
     * running for five seconds after the last collector leaves.
     */
    val detailsFlow = paymentDetailStorage.getDetailsFlow().transform {
        it?.let {
            loadBill(it)
        }
        emit(it)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Emits only when createTime is present, so a later details value without it leaves the
     * previous date shown. The initial value is an empty string.
     */
    val createDateFlow = detailsFlow.transform {
        it?.response?.payment?.createTime?.let { time ->
            emit(DateFormatter.format(time, "dd.MM.yyyy"))
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), "")

    /**
     * Lowercases with the default locale. A missing payment, status or name yields an empty
     * string.
     */
    val statusNameFlow = detailsFlow.transform {
        emit(it?.response?.payment?.status?.name?.lowercase(Locale.getDefault()).orEmpty())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), "")

    /**
     * Written only through saveDetails. It stays null until the first loadBill call stores a
     * state.
     */
    private val paymentDetailsState = MutableStateFlow<PaymentDetailsState?>(null)

    val statusText = paymentDetailsState.transform {
        // An UNKNOWN billType is replaced by the bill type in the details before the text is
        // built. A null billType is left as it is.
        if (billType==BillType.UNKNOWN) billType = it?.details?.paymentItems?.billType ?: BillType.UNKNOWN
        emit(buildStatusText())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000L), "")

    fun showDetails() {
        LoadingIndicator.show(this)

        // Runs on the IO dispatcher. The history request carries the mapped current state, or null
        // in that slot if no state has been saved yet.
        modelScope.launch(ioDispatcher) {
            val response =
                paymentHistoryUseCase.getPaymentHistory(
                    HistoryBody(
                        null,
                        paymentDetailsState.value?.let {
                            PaymentHistoryBodyMapper.map(
                                it
                            )
                        },
                        1
                    )
                )


            // A success with a null body does nothing further.
            response.onSuccess {
                if (it != null) {
                    // Failures while storing the first payment or showing the dialog go to
                    // ErrorHandler instead of escaping the coroutine.
                    try {
                        it.response?.payments?.firstOrNull()
                            ?.let { data ->
                                paymentDetailStorage.setHistoryPayment(data)
                            }
                        LoadingIndicator.hide(this@BottomWidgetViewModel)
                        (PaymentDetailsDialog()).show(
                            activity.supportFragmentManager,
                            DETAILS
                        )
                    } catch (e: Exception) {
                        ErrorHandler.handle(this@BottomWidgetViewModel, e)
                    }
                }
            }
            // On failure the error is logged and then reported through ErrorHandler.
            response.exceptionOrNull()?.let {
                Timber.e(it)
                ErrorHandler.handle(this@BottomWidgetViewModel, it)
            }
        }
    }

    private fun loadBill(historyItem: DetailsResponse) {
        val details = historyItem.response

        // For example, a FINE bill with quittance status "2" triggers a getBills request, while an
        // FSSP bill, or any bill with status "1", is saved at once with its own status.
        val validBillType = listOf(BillType.ACCOUNT, BillType.FINE, BillType.STATE_DUTY)
        val validQuittanceStatus = listOf("2", "3")

        // Only ACCOUNT, FINE and STATE_DUTY bills with quittance status "2" or "3" are fetched.
        // Otherwise the status and comment already in the details are used.
        if (!validBillType.contains(billType) || !validQuittanceStatus.contains(details?.fKQuittanceStatus)) {
            saveDetails(details, details?.fKQuittanceStatus, details?.fKQuittanceComment)
            return
        }

        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getBills(
                null,
                details?.paymentItems?.billNumber
            )
            // On success, the first bill's status and comment replace those in the details; if no
            // bills come back, both are null.
            if (result.isSuccess) {
                result.data?.let {
                    val bill = it.response?.bills?.firstOrNull()
                    LoadingIndicator.hide(this@BottomWidgetViewModel)
                    saveDetails(
                        details,
                        bill?.fKQuittanceStatus,
                        bill?.fKQuittanceComment
                    )
                }
            } else {
                // On error, the details' own status and comment are saved, so statusText still
                // updates.
                result.error?.let {
                    NetworkErrorHandler.handle(it)
                    ErrorHandler.handle(this@BottomWidgetViewModel, it)
                    saveDetails(
                        details,
                        details?.fKQuittanceStatus,
                        details?.fKQuittanceComment
                    )
                }
            }
        }
    }

    private fun saveDetails(data: DetailsData?, status: String?, comment: String?) {
        paymentDetailsState.value = PaymentDetailsState(data, status, comment)
    }

    private fun buildStatusText(): String {

        val details = paymentDetailsState.value?.details
        val feKassaStatus = details?.payment?.status?.code
        val paymentStatus = details?.payment?.status?.name
        val addItems = details?.paymentItems?.addAttrs
        val quittanceStatus = paymentDetailsState.value?.quittanceStatus
        val quittanceComment = paymentDetailsState.value?.quittanceComment
        // A missing or unparsable date becomes 0L, which is older than any daysAgo cutoff.
        val createDate = DateFormatter.parse(details?.payment?.createTime)?.time ?: 0L
        val ipPaymentUpdated = DateFormatter.parse(details?.payment?.statusUpdated)?.time ?: 0L
        val ipPaymentAmount = addItems?.findByName(IP_PAYMENT_AMOUNT)?.toDoubleOrNull()

        // Matches the three exact status names. Any other name, or a null name, gives an empty
        // string.
        return when (paymentStatus) {
            "В обработке" -> processingText(feKassaStatus, createDate)
            "Принят" -> acceptedText(feKassaStatus, ipPaymentUpdated)
            "Проведен" -> executedText(
                feKassaStatus,
                createDate,
                quittanceStatus,
                quittanceComment,
                ipPaymentAmount,
                addItems
            )

            else -> ""
        } ?: ""
    }

    private fun processingText(feKassaStatus: String?, createDate: Long): String {
        val textList =
            listOf(
                "NEW",
                "PAY_SERVICE_CONFIRMATION",
                "PAY_SERVICE_CONFIRMED",
                "BANK_PAY_ORDER_CONFIRMATION",
                "BANK_PAY_ORDER_CONFIRMED",
                "SERVICE_PROVIDER_CONFIRMATION"
            )
        val isShowText = textList.contains(feKassaStatus)
        val isShowText2 = textList.contains(feKassaStatus)

        // Example: a NEW payment created three hours ago is newer than daysAgo(1), so
        // payment_details_5 is shown. One created two days ago, or with an unparsable date (0L),
        // gets payment_details_1.
        return if (isShowText && daysAgo(1) < createDate) {
            activity.getString(R.string.payment_details_5)
        } else if (isShowText2 && daysAgo(1) >= createDate) {
            activity.getString(R.string.payment_details_1)
        } else {
            ""
        }
    }

    private fun acceptedText(feKassaStatus: String?, ipPaymentUpdated: Long): String {
        val textList =
            listOf("SERVICE_PROVIDER_CONFIRMED", "BANK_PAY_CONFIRMATION")
        val isShowText = textList.contains(feKassaStatus)
        val isShowText2 = textList.contains(feKassaStatus)

        // Uses the same split with a two-day cutoff, measured against statusUpdated rather than
        // the creation time.
        return if (isShowText && daysAgo(2) < ipPaymentUpdated) {
            activity.getString(R.string.payment_details_2)
        } else if (isShowText2 && daysAgo(2) >= ipPaymentUpdated) {
            activity.getString(R.string.payment_details_3)
        } else {
            ""
        }
    }

    private fun executedText(
        feKassaStatus: String?,
        createDate: Long,
        quittanceStatus: String?,
        quittanceComment: String?,
        ipPaymentAmount: Double?,
        addItems: DetailsAddAttrs?
    ): String? {

        // True when the attribute is absent, null or empty.
        val isMultiplierSizeEmpty =
            addItems?.findByName(MULTIPLIER_SIZE).isNullOrEmpty()

        fun getWhatToRepayString(quittanceComment: String?): String {
            // Example: the comment "Pay X." is passed to the format as "Pay X". A comment without
            // a trailing dot is passed whole.
            return if (quittanceComment?.endsWith(".") == true) {
                activity.getString(
                    R.string.payment_details_12_f,
                    quittanceComment.dropLast(1)
                )
            } else {
                activity.getString(
                    R.string.payment_details_12_f,
                    quittanceComment
                )
            }
        }

        // Every branch requires BANK_PAY_CONFIRMED, and the first match wins. For example, a
        // STATE_DUTY comment containing the marker word with quittance status "1" and a non-empty
        // multiplier hits the second branch before the repay branch.
        return if (feKassaStatus == "BANK_PAY_CONFIRMED" && (quittanceComment?.contains("Недоплата") == true && isMultiplierSizeEmpty)) {
            quittanceComment
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && (billType == BillType.FINE || billType == BillType.STATE_DUTY) && quittanceStatus == "1") {
            activity.getString(R.string.payment_details_4)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && billType == BillType.FSSP && ipPaymentAmount != null && ipPaymentAmount > 0) {
            activity.getString(R.string.payment_details_6)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && billType == BillType.FSSP && ipPaymentAmount == 0.0) {
            activity.getString(R.string.payment_details_7)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && billType == BillType.FSSP && ipPaymentAmount == null) {
            activity.getString(R.string.payment_details_8)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && quittanceComment?.contains("Недоплата") == true && billType == BillType.STATE_DUTY && !isMultiplierSizeEmpty) {
            getWhatToRepayString(quittanceComment)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && daysAgo(10) <= createDate && billType == BillType.FNS) {
            activity.getString(R.string.payment_details_9)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && daysAgo(10) > createDate && billType == BillType.FNS && isMultiplierSizeEmpty) {
            activity.getString(R.string.payment_details_10)
        } else if (feKassaStatus == "BANK_PAY_CONFIRMED" && quittanceStatus == "3" && (billType == BillType.FINE || billType == BillType.STATE_DUTY)) {
            activity.getString(R.string.payment_details_11)
        } else ""
    }

    /**
     * Subtracts calendar days in the default time zone and keeps the current time of day. At 15:00
     * now, daysAgo(1) returns yesterday at 15:00.
     */
    private fun daysAgo(days: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        return calendar.timeInMillis
    }

    companion object {

        /**
         * Attribute names looked up in the details' addAttrs through findByName.
         */
        private const val IP_PAYMENT_AMOUNT = "ipPaymentAmount"
        private const val MULTIPLIER_SIZE = "MultiplierSize"

        private const val FAQ2395 = "https://www.gosuslugi.ru/help/faq/voprosy_po_oplate/2395"
        private const val FAQ2392 = "https://www.nalog.ru/rn77/service/obr_fts/fl/"
        /**
         * Key read in reInit. DETAILS is the fragment tag for the details dialog.
         */
        private const val BUNDLE_KEY_BILL_TYPE = "billType"
        private const val DETAILS = "DETAILS"
    }

    fun release() {
    }
}
