package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FinePaymentBinding

class TitleLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,

    private val binding: FinePaymentBinding
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            // Collection restarts each time the owner re-enters state, so the title is set again
            // from whatever the flow emits then.
            flow.collect {
                binding.fpfIncDownloadPdfAppeal.titleAppeal.text = it
            }
        }
    }
}
