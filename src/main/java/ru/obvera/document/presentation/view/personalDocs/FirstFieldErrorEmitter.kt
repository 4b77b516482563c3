/*
 * Shows or hides an error on one edit field for each message collected, with the field chosen by
 * which fragment the emitter was built for.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * The field lambda is run on every emit, so the field comes from the binding as it is at that
 * moment.
 */
internal class FirstFieldErrorEmitter private constructor(private val field: () -> GuEditText) :
    FlowCollector<EditBottomMessage?> {

    constructor(fragment: PersonalDocsNotVerifiedFragment) : this({ fragment.binding.j })

    constructor(fragment: RfPassportEditingFragment) : this({ fragment.binding.frpeGuetFirstField })

    override suspend fun emit(value: EditBottomMessage?) {
        // A null value makes !! throw NullPointerException, which ends the collect call.
        value!!.apply {
            val fieldNew = field()
            fieldNew.error = text
            // The check reads error back from the field after assigning text, so an empty message
            // hides the error and a non-empty one shows it.
            if (fieldNew.error.isEmpty()) {
                fieldNew.hideError()
            } else {
                fieldNew.showError()
            }
        }
    }
}
