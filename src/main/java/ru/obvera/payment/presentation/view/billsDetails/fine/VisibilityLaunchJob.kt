/*
 * Keeps the back-to-payment button shown or hidden to match each Boolean from the flow, and
 * collects only while the lifecycle owner is at least in the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

private suspend fun VisibilityLaunchJob(
    lifecycleOwner: LifecycleOwner,
    launchState: Lifecycle.State,
    isVisibleFlow: Flow<Boolean>,
    binding: FineBinding
) {
    lifecycleOwner.repeatOnLifecycle(launchState) {
        isVisibleFlow.collect {
            binding.ffIncPayButtonBackToPayment.root.isVisible = it
        }
    }
}
