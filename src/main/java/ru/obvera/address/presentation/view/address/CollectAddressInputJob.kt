/*
 * Fills the dialog's fields from an address-data flow while the lifecycle is at least the given
 * state.
 */
package ru.obvera.address.presentation.view.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.address.domain.AddressInputData

private suspend fun LifecycleOwner.invokeOnScope(
    state: Lifecycle.State,
    flow: Flow<AddressInputData>,
    dialog: AddressEntryBottomSheetDialog
) {
    // Below the state, collection is cancelled; it restarts with a new collector on return.
    repeatOnLifecycle(state) {
        flow.collect(AddressInputCollector(dialog))
    }
}
