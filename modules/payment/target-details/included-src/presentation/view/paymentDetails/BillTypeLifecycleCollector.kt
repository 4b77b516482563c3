package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment_api.data.model.response.BillType

class BillTypeLifecycleCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    private val flow: Flow<BillType>,
    private val fragment: PaymentDetailsFragment
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Each time the owner reaches state, a new collector subscribes, and dropping below state
        // cancels it. Returns only when the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            BillTypeFlowCollector(flow, fragment).invokeInScope(this)
        }
    }
}
