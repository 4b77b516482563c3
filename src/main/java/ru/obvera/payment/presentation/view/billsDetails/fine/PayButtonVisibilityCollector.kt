/*
 * Sets the pay button's visibility straight from a Boolean flow during the given lifecycle state;
 * ContentStateCollector also writes this view, so the latest write from either wins.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding

internal suspend fun LifecycleOwner.PayButtonVisibilityCollector(
    state: Lifecycle.State,
    buttonVisibility: Flow<Boolean>,
    binding: FineBinding
) = repeatOnLifecycle(state) {
    buttonVisibility.collect {
        // isVisible set to false uses GONE, so the hidden button takes no layout space.
        binding.ffIncPayButton.root.isVisible = it
    }
}
