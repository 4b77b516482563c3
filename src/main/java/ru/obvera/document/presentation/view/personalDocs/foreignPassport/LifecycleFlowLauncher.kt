/*
 * Copies the fragment's second input text into the editing view model's issued-by field on each
 * flow emission, then refreshes validation errors.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport.ForeignPassportEditingViewModel

class LifecycleFlowLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: ForeignPassportEditingFragment
) {

    /**
     * Suspends until the owner is destroyed, stopping collection below the state and restarting it
     * on return; a null text is stored as an empty string.
     */
    suspend fun invokeCoroutine() = owner.repeatOnLifecycle(state) {
        flow.collect {
            (fragment.viewModel as ForeignPassportEditingViewModel).issuedBy.issuedByField.updateValue(fragment.binding.secondInput.text?.toString() ?: "")
            (fragment.viewModel as ForeignPassportEditingViewModel).refreshErrors()
        }
    }
}
