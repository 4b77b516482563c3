/*
 * Shows the error include's root view when the flow emits true and hides it on false, collecting
 * only while the lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding
import ru.obvera.uicomponents.extensions.setVisible

internal suspend fun LifecycleOwner.ErrorBannerCollector(
    state: Lifecycle.State,
    errorVisibility: Flow<Boolean>,
    binding: FineBinding
) = repeatOnLifecycle(state) {
    // Collection restarts on each return to the state, so the view picks up a value emitted
    // meanwhile only if the flow replays it.
    errorVisibility.collect {
        binding.ffIncError.root.setVisible(it)
    }
}
