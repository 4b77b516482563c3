/*
 * Copies each emitted value into the issue-id field only while that field is empty; if it already
 * has text, it focuses the field instead.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

class IssueIdEmitter(
    private val fragment: RfPassportEditingFragment
) : FlowCollector<String> {
    override suspend fun emit(address: String) {
        if (fragment.binding.frpeGuetIssueId.inputText.length == 0) {
            fragment.binding.frpeGuetIssueId.inputText = address
        } else {
            fragment.focusField(fragment.binding.frpeGuetIssueId)
        }
    }
}
