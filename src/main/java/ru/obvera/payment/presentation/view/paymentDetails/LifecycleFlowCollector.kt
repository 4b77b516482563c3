/*
 * Does the same job as BooleanLifecycleCollector in one class: inside repeatOnLifecycle a lambda
 * collector passes each Boolean to fragment.setActionButtonsVisible, restarting on each entry into
 * state.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector(
    val owner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<Boolean>,
    val fragment: PaymentDetailsFragment
) {
    suspend fun invokeInScope(scope: kotlinx.coroutines.CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect { value: Boolean ->
                fragment.setActionButtonsVisible(value)
            }
        }
    }
}
