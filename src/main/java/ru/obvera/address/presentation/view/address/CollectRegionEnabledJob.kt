/*
 * Drives the region field's missing state from a Boolean flow, collecting through
 * RegionEnabledCollector only while the lifecycle is at least the given state.
 */
package ru.obvera.address.presentation.view.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.address.databinding.AddressEntryBinding

private suspend fun LifecycleOwner.invokeOnScope(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    dialog: AddressEntryBottomSheetDialog,
    binding: AddressEntryBinding
) {
    repeatOnLifecycle(state) {
        flow.collect(RegionEnabledCollector(dialog, binding))
    }
}
