package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.utils.StringUtils

/**
 * Each upstream string, null included, becomes one StringUtils.isValid result. No date format is
 * checked here.
 */
internal class DateValidityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(StringUtils.isValid(it))
        }
    }
}
