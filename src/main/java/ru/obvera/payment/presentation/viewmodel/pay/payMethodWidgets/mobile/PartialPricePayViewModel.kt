/*
 * Drives the partial-payment amount field: text goes into payContract.partPaymentInput and is
 * checked against a maximum from payStorage and a minimum from the selected pay option. Accepted
 * amounts are written back through payContract.setPartAmount. Shared state lives in PayContract
 * flows, while busyState, isTyped, canEdit and isSubmitting are local to this class. bottomMessage
 * ignores input text until setPrice has set isTyped. submitPrice locks editing, then on
 * uiDispatcher either stores the parsed amount or raises isErrorVisible and clears canPay.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.money.MoneyFormatter
import ru.obvera.payment.R
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.utils.minAmount
import ru.obvera.profile_api.fields.DynamicMessageField
import ru.obvera.profile_api.validation.MessageValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage

class PartialPricePayViewModel @Inject constructor(
    val resourcesProvider: Provider<Resources>,
    private val payStorage: PayStorage,
    private val payContract: PayContract
) : BaseViewModelWidget() {


    companion object {}

    private val processingState = payContract.isLoading

    private val partPaymentHelper = payContract.partPaymentInput

    private val priceInput = MutableStateFlow("")

    /**
     * Starts false. While it is true, partialError and overSumError pass without checking, and
     * buildErrorList leaves overSumError out.
     */
    private val busyState = MutableStateFlow(false)

    /**
     * Set only by setPrice and read by the filter in bottomMessage on each text emission, so input
     * text emitted before the first setPrice is never validated.
     */
    private var isTyped = false

    /**
     * Gives the commission info as a string, or null while commissionInfo is null, as after
     * clearPriceSelection. The upstream stays collected for 5 seconds after the last subscriber
     * leaves.
     */
    val formattedTotal = payContract.commissionInfo.mapLatest { it?.toString() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The amount fails on exactly 0.0 or when above payStorage.getMaxAmount(), and passes when null. If
     * getMaxAmount() gives 1000.0, then 1000.0 passes and 1000.01 fails.
     */
    private var partialError: Validator<String> = DynamicMessageField<String>(
        message = {
            StringResolver.resolve(
                resourcesProvider,
                R.string.pay_partly_error_f,
                MoneyFormatter.format(payStorage.getMaxAmount(), withSign = false)
            )
        },
        check = {
            // While busy the entered amount is not checked
            if (busyState.value) {
                return@DynamicMessageField true
            }

            val willPay = partPaymentHelper.amount()

            willPay != 0.0 && (willPay == null || willPay <= payStorage.getMaxAmount())
        }
    )

    /**
     * Passes only while payContract.isLoading is false, whatever the entered text.
     */
    private val zeroSumError: Validator<String> = MessageValidator(
        StringResolver.resolve(resourcesProvider, R.string.pay_sum_more_zero),
        predicate = { !processingState.value }
    )

    /**
     * Fails when AmountChecks.isValid rejects the amount, when it is exactly 0.0, or when it is
     * below the selected option's minimum. With no option selected the minimum is 0.0. A null
     * amount skips the minimum part but must still pass AmountChecks.isValid.
     */
    private var overSumError: Validator<String> = DynamicMessageField<String>(
        message = {
            val option = payContract.selectedPayOption.value

            StringResolver.resolve(
                resourcesProvider,
                R.string.pay_sum_more_zero_f,
                MoneyFormatter.format(
                    if (option != null) option.minAmount() else 0.0
                )
            )
        },
        check = {
            if (busyState.value) {
                return@DynamicMessageField true
            }

            val willPay = partPaymentHelper.amount()

            AmountChecks.isValid(willPay)
                    && willPay != 0.0
                    && (willPay == null || isAboveMinimum(willPay))
        }
    )

    // Zero amounts are not shown
    val formattedAmount = payContract.partAmount
        .filter { it != 0.0 }
        .map { MoneyFormatter.formatAsMoney(it) }

    /**
     * Mirrors payStorage.commissionEnabledFlow and reads false until that flow emits.
     */
    val canPayPartial = payStorage.commissionEnabledFlow
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    private val canSubmit = payContract.isPayOptionsReady

    private val canEdit = MutableStateFlow(true)

    private val isSubmitting = MutableStateFlow(false)

    /**
     * True only while canSubmit, isSubmitting and canEdit are all true. A submitPrice that finds
     * canSubmit true sets canEdit false, which turns this false.
     */
    val payEnabled = combine(canSubmit, isSubmitting, canEdit) { values ->
        values.all { it }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Each change of busyState drops the previous ValidationFlow and builds a new one with the
     * error list for the new state. A new pay screen's field is not checked until the user types.
     */
    var bottomMessage =
        busyState.flatMapLatest { isBusy ->
            ValidationFlow(modelScope, partPaymentHelper.text.filter { isTyped }, validators = buildErrorList(isBusy))
                .isValid
        }
            .stateIn(
                modelScope, SharingStarted.WhileSubscribed(5000),
                EditBottomMessage("")
            )
        private set

    // The minimum amount check is left out while busy
    private fun buildErrorList(busy: Boolean): List<Validator<String>> {
        return buildList {
            add(partialError)
            add(zeroSumError)
            if (!busy) {
                add(overSumError)
            }
        }
    }

    /**
     * isTyped is set before setText so that the filter in bottomMessage lets this text through.
     * priceInput then mirrors the input's resulting value.
     */
    fun setPrice(price: String) {
        isTyped = true
        payContract.partPaymentInput.setText(price)

        priceInput.value = payContract.partPaymentInput.value()
    }

    /**
     * Marks submitting and does nothing more unless pay options are ready. The range check parses
     * the raw string, not the input's value(). With min 10.0 and max 1000.0, "500" gives
     * setPartAmount(500.0), while "5", "1001" or "abc" show the error and clear canPay.
     */
    fun submitPrice(price: String) {
        isSubmitting.value = true
        if (canSubmit.value) {
            payContract.partPaymentInput.setText(price)

            priceInput.value = payContract.partPaymentInput.value()
            canEdit.value = false

            modelScope.launch(uiDispatcher) {
                // isLoading is cleared before the range check, so zeroSumError passes again
                // whichever branch follows.
                payContract.isLoading.value = false

                val priceDouble = price.toDoubleOrNull()

                if (priceDouble != null && isAboveMinimum(priceDouble) && priceDouble <= payStorage.getMaxAmount()) {
                    payContract.setPartAmount(priceDouble)
                } else {
                    payContract.isErrorVisible.value = true
                    payContract.canPay.value = false
                }
            }
        }
    }

    fun setPartialPayment(isPartial: Boolean) {
        payContract.partPaymentEnabled.value = isPartial
    }

    /**
     * The bound is inclusive: with a minimum of 100.0, 100.0 passes and 99.99 fails. No selected
     * option means a minimum of 0.0.
     */
    private fun isAboveMinimum(value: Double): Boolean {
        val option = payContract.selectedPayOption.value

        return value >= if (option != null) option.minAmount() else 0.0
    }

    fun onPriceTyped(price: String) {
        val priceDouble = price.toDoubleOrNull()

        val originalPrice = payContract.paymentAmount.value

        // This only ever clears the isErrorVisible flag, and only for a parsed value that differs
        // from paymentAmount and meets the minimum.
        if (priceDouble != null && priceDouble != originalPrice && isAboveMinimum(priceDouble)) {
            payContract.isErrorVisible.value = false
        }
    }

    fun clearPriceSelection() {
        // Nulls the shared commission info, which makes formattedTotal emit null.
        payContract.commissionInfo.value = null
    }

}
