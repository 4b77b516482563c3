/*
 * Writes each string from the flow into the text flow of the view model's surname field,
 * collecting only while the owner is at least in minState.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun FirstInputCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<String>,
    fragment: ForeignPassportEditingFragment
) {
    owner.repeatOnLifecycle(minState) {

        flow.collect {
            fragment.viewModel.surnameField.textFlow.value = it
        }
    }
}
