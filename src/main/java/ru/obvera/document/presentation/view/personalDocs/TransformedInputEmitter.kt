/*
 * Runs each collected string through the view model's transformInput and stores only the result in
 * transformedInput().text(), so the raw value is not kept here.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingV2ViewModel

class TransformedInputEmitter(private val fragment: SnilsEditingV2Fragment): FlowCollector<String> {

    override suspend fun emit(value: String) {
        val viewModel = fragment.viewModel as SnilsEditingV2ViewModel
        viewModel.transformedInput().text().update(viewModel.transformInput(value))
    }

}
