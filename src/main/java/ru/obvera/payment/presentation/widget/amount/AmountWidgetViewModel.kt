/*
 * Exposes a payment widget's amount state as flows taken from the shared pay data that
 * getPayDataViewModel() returns. The bill amount and a formatted warning text are each re-shared
 * as StateFlows in modelScope, which stay active five seconds after the last collector leaves.
 * Editability is passed through unchanged.
 */
package ru.obvera.payment.presentation.widget.amount

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.utils.money.MoneyFormatter
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.presentation.widget.PaymentWidgetViewModel
import ru.obvera.uicomponents.utils.empty

class AmountWidgetViewModel @Inject constructor(
    val resourcesProvider: Provider<Resources>
) : PaymentWidgetViewModel() {

    /**
     * Starts as null and also emits null whenever the bill status or its amountData is null.
     */
    val model: StateFlow<AmountData?> by lazy {
        flow {
            payData.billStatus.map { it?.amountData }.collect { emit(it) }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    val isAmountEditable: StateFlow<Boolean> by lazy {
        payData.canPayBill
    }

    val amountWarningFlow: Flow<String> by lazy {
        flow {
            payData.fsspAmount.map {
                // A null fsspAmount counts as zero, so null, zero and negative amounts all give an
                // empty warning.
                val amount = it ?: 0.0
                if (amount > 0.0)
                    StringResolver.resolve(
                        resourcesProvider,
                        PaymentResources.PaymentStrings.payment_amount_warning_description,
                        MoneyFormatter.format(amount)
                    )
                else
                    String.empty()
            }.collect { emit(it) }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), String.empty())
    }

    /**
     * Does nothing besides calling stopPaymentFlow on the shared pay data.
     */
    fun refresh() {
        payData.stopPaymentFlow()
    }

    /**
     * This is a getter, so every access calls getPayDataViewModel() again instead of keeping one
     * instance.
     */
    private val payData get() = getPayDataViewModel()
}
