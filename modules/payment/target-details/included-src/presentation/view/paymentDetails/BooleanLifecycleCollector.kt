package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BooleanLifecycleCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<Boolean>,
    val fragment: PaymentDetailsFragment
) {
    suspend fun invokeInScope(scope: kotlinx.coroutines.CoroutineScope) {
        // Behaves like LifecycleFlowCollector: visibility updates run only while at least state,
        // until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            BooleanFlowCollector(flow, fragment).invokeInScope(this)
        }
    }
}
