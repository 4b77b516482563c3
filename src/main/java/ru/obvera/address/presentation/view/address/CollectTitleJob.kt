/*
 * Shows each string from a flow as the toolbar title, collecting only while the lifecycle is at
 * least the given state.
 */
package ru.obvera.address.presentation.view.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.address.databinding.AddressEntryBinding

private suspend fun LifecycleOwner.invokeOnScope(
    state: Lifecycle.State,
    flow: Flow<String>,
    binding: AddressEntryBinding
) {
    repeatOnLifecycle(state) {
        flow.collect(TitleCollector(binding))
    }
}
