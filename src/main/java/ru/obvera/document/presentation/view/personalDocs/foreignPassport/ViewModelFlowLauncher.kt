/*
 * Forwards each string the flow emits into the editing view model's issued-by date field,
 * collecting only while the owner's lifecycle is at least the given state.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport.ForeignPassportEditingViewModel

class ViewModelFlowLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: ForeignPassportEditingFragment
) {

    /**
     * The view model is cast on each emission rather than once.
     */
    suspend fun invokeCoroutine() = owner.repeatOnLifecycle(state) {
        flow.collect { value ->
            (fragment.viewModel as ForeignPassportEditingViewModel).issuedBy.issuedByDateField.updateValue(value)
        }
    }
}
