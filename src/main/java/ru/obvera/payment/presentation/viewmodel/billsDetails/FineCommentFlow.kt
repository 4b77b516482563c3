/*
 * Exposes the source's Fine values as their comments by collecting the source through
 * FineCommentCollector; nothing runs until the flow is collected.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment_api.data.model.fine.Fine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FineCommentFlow(
    private val source: Flow<Fine?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            FineCommentCollector(collector)
        )
    }
}
