/*
 * Maps each list of payment variants from the wrapped flow to whether that list is non-empty,
 * emitting one Boolean per list.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.data.variant.PaymentVariant

class FilteredGroupFlow(
    private val source: Flow<List<PaymentVariant>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { collector.emit(it.isNotEmpty()) }
}
