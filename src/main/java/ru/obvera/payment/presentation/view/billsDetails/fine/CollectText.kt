/*
 * Puts each string from a flow into the file name view of the PDF appeal block while the owner's
 * lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding

internal suspend fun FineFragment.collectText(owner: LifecycleOwner,
                                              state: Lifecycle.State,
                                              flow: Flow<String>,
                                              binding: FineBinding) {
    // Below the state collection is cancelled, and the flow is collected anew on return.
    owner.repeatOnLifecycle(state) {
        flow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Each value replaces the previous text, so the view shows the latest emission.
                binding.ffIncDownloadPdfAppeal.ipdTvPdfFileName.setText(value)
            }

        })
    }
}
