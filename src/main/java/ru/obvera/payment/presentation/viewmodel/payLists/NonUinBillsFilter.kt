/*
 * Emits true into the collector when at least one bill is not a UinDataHolder; an empty list emits
 * false.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.data.uin.ErrorProvider
import ru.obvera.payment.data.uin.UinDataHolder

internal class NonUinBillsFilter {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, bills: List<ErrorProvider>) {
        collector.emit(bills.filter { bill -> bill !is UinDataHolder }.isNotEmpty())
    }
}
