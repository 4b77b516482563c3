package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.resource.Resource

/**
 * invoke suspends until the owner is destroyed, since repeatOnLifecycle only returns then.
 */
class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Resource<List<FinePhoto>>>,
    private val widget: FinePaymentWidget
) {

    // Restarts the inner collection each time the owner reaches the given state
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            // A new collector is built on every restart, so nothing carries over between runs.
            PhotoListFlowCollector(flow, widget)(this)
        }
    }
}
