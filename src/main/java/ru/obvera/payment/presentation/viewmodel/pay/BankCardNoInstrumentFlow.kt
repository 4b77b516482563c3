/*
 * Turns a stream of pay options into a stream of flags, one emission per option, with repeated
 * values passed through unchanged.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

internal class BankCardNoInstrumentFlow(
    private val source: Flow<PayOption>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // A BANK_CARD option that already has an instrument, or any other variant, yields
            // false.
            val result = it.payVariantType == PayVariantType.BANK_CARD && it.paymentInstrument == null
            collector.emit(result)
        }
    }
}
