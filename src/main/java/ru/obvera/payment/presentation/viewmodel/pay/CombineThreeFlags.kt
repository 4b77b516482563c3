/*
 * Combines the latest values of Boolean flows into one flag through the library's internal
 * combine, recomputing whenever an upstream value changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombineThreeFlags(
    private val flows: Array<Flow<Boolean>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) {
            // True when the middle flag is true and either end is; e.g. false,true,true gives
            // true. first() and last() need a non-empty array.
            val result = (it.first() == true || it.last() == true) && (it.getOrNull(1) == true)
            emit(result)
        }
    }
}
