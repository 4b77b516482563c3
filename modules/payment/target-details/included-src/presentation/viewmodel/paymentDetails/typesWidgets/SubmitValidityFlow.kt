package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.utils.StringUtils

/**
 * Maps each upstream string, null included, to one StringUtils.isValid result. It adds no
 * submit-specific rule of its own.
 */
internal class SubmitValidityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(StringUtils.isValid(it))
        }
    }
}
