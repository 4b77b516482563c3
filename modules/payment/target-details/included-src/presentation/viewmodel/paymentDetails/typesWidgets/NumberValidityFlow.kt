package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.utils.StringUtils

/**
 * Emits StringUtils.isValid for each upstream string, null included. No numeric parsing happens in
 * this wrapper.
 */
internal class NumberValidityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(StringUtils.isValid(it))
        }
    }
}
