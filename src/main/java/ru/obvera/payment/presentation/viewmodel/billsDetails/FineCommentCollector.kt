/*
 * Forwards each Fine's comment to the wrapped collector; a null Fine is forwarded as null rather
 * than skipped.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import ru.obvera.payment_api.data.model.fine.Fine
import kotlinx.coroutines.flow.FlowCollector

internal class FineCommentCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Fine?> {
    override suspend fun emit(value: Fine?) {
        collector.emit(value?.comment)
    }
}
