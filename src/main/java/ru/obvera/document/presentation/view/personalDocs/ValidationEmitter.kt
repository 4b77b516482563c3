/*
 * Formats each emitted date string with the view model's formatText and stores the result in its
 * issue-date field value.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class ValidationEmitter(
    private val fragment: RfPassportEditingFragment
) : FlowCollector<String> {
    override suspend fun emit(date: String) {
        fragment.viewModel.issueDateField.value().set(fragment.viewModel.formatText(date))
    }
}
