package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted string passes through formatText before being written; no value is skipped.
 */
class TextFlowCollector(
    private val fragment: MilitaryIdEditingFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Stores the formatted text in the issue date field's state
        fragment.viewModel.issueDateField.value()
            .set(fragment.viewModel.formatText(value))
    }
}
