/*
 * Drives the error include's root visibility from a Boolean flow, active only while the owner's
 * lifecycle is in the given state or above.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding
import ru.obvera.uicomponents.extensions.setVisible

internal suspend fun LifecycleOwner.ErrorVisibilityCollector(
    state: Lifecycle.State,
    errorVisibility: Flow<Boolean>,
    binding: FineBinding
) = repeatOnLifecycle(state) {
    // Each emission overwrites the visibility directly, and nothing here keeps earlier values
    // across lifecycle restarts.
    errorVisibility.collect { binding.ffIncError.root.setVisible(it) }
}
