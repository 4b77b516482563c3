/*
 * Forwards each collected string to the primary field's text in the fragment's view model.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel

class PrimaryTextEmitter(
    private val fragment: PersonalDocsNotVerifiedFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The cast throws ClassCastException if the fragment's view model is of another type.
        val viewModel = fragment.viewModel as PersonalDocsNotVerifiedViewModel
        viewModel.primaryField().text().update(value)
    }
}
