/*
 * Reflects each collected message onto one field of the fragment's binding, showing the error when
 * its text is non-empty and hiding it otherwise.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage

internal class FourthFieldErrorEmitter(private val fragment: PersonalDocsNotVerifiedFragment) :
    FlowCollector<EditBottomMessage?> {

    override suspend fun emit(value: EditBottomMessage?) {
        value!!.apply {
            // Read on each emit, not at construction.
            val fieldNew = fragment.binding.k
            // A null value has already thrown at the !! above.
            fieldNew.error = text
            if (fieldNew.error.isEmpty()) {
                fieldNew.hideError()
            } else {
                fieldNew.showError()
            }
        }
    }
}
