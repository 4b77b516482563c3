package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.utils.StringUtils

/**
 * Emits StringUtils.isValid for every upstream string, null included. The check is the same as in
 * the other validity wrappers.
 */
internal class NameValidityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(StringUtils.isValid(it))
        }
    }
}
