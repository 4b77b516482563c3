package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource

/**
 * Runs FineStateFlowCollector only while the owner is at least in the given state; invoke returns
 * once the owner is destroyed.
 */
class FineStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Resource<List<FinePhoto>>>,
    private val widget: FinePaymentWidget
) {
    // Restarts the inner collection each time the owner reaches the given state
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            FineStateFlowCollector(flow, widget)(this)
        }
    }
}
