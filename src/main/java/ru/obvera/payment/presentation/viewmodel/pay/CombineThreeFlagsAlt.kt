/*
 * Combines Boolean flows into one flag through the library's internal combine, recomputing on each
 * new upstream value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombineThreeFlagsAlt(
    private val flows: Array<Flow<Boolean>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) {
            // The middle flag must be exactly false, so null does not count; e.g. true,false,false
            // gives true, while true,false,true gives false.
            val result = it.first() == true && it.getOrNull(1) == false && it.last() != true
            emit(result)
        }
    }
}
