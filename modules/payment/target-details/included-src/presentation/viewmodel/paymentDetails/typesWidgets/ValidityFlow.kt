package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.utils.StringUtils

/**
 * Обертка для получения валидности строки
 */
internal class ValidityFlow(private val upstream: Flow<String?>) : Flow<Boolean> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one StringUtils.isValid result per upstream string, in order. Null strings are
        // passed to the check as they are, not skipped.
        upstream.collect {
            collector.emit(StringUtils.isValid(it))
        }
    }
}
