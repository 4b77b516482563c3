/*
 * Writes each collected string into the view model's input().text() through update, and a view
 * model that is not a SnilsEditingV2ViewModel makes the cast throw.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingV2ViewModel

class InputStateEmitter(private val fragment: SnilsEditingV2Fragment): FlowCollector<String> {
    override suspend fun emit(value: String) {
        val viewModel = fragment.viewModel as SnilsEditingV2ViewModel
        viewModel.input().text().update(value)
    }

}
