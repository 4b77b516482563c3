/*
 * Combines the latest values of several Boolean flows into one flag, reaching the library's
 * internal combine through the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.obvera.payment.presentation.viewmodel.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombineFiveFlags(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) {
            // True needs flags 0 and 4, either flag 1 or 2, and flag 3 not true; e.g.
            // true,false,true,false,true gives true, and indices beyond the array read as null.
            val result = it.getOrNull(0) == true && (it.getOrNull(2) == true || it.getOrNull(1) == true) &&
                    it.getOrNull(3) != true && it.getOrNull(4) == true
            emit(result)
        }
    }
}
