/*
 * Shows each received message's text as an error on the fragment's binding.ffpGuetSeriesNumber
 * field through showFieldErrorFor.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage

internal class IssueNumberErrorEmitter<T>(
    private val fragment: ForeignPassportEditingFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast holds because IssueNumberErrorCollector supplies a Flow<EditBottomMessage>; a
        // value of any other type would throw ClassCastException.
        val message = value as EditBottomMessage
        val view = fragment.binding.ffpGuetSeriesNumber
        fragment.showFieldErrorFor(view, message.text)
    }
}
