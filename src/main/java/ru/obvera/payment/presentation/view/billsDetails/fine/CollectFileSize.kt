/*
 * Writes each value from a Long flow into the size text view of the PDF appeal block, collecting
 * only while the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding
import ru.obvera.uicomponents.textutils.TextViewUtils

internal suspend fun FineFragment.collectFileSize(owner: LifecycleOwner,
                                                  state: Lifecycle.State,
                                                  flow: Flow<Long>,
                                                  binding: FineBinding) {
    // Below the state collection is cancelled, and each return to it subscribes to the flow again.
    owner.repeatOnLifecycle(state) {
        flow.collect(object : FlowCollector<Long> {
            override suspend fun emit(value: Long) {

                // The raw Long is passed unchanged, and formatting is left to setFileSize.
                TextViewUtils.setFileSize(binding.ffIncDownloadPdfAppeal.ipdTvPdfFileSize, value)
            }
        })
    }
}
