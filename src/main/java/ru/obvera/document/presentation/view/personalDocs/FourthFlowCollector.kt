/*
 * Runs each emitted string through the view model's formatText and stores the result in the fourth
 * field input, whereas the first three field collectors store the raw value.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel

class FourthFlowCollector<T>(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (fragment.viewModel as PersonalDocsNotVerifiedViewModel).fourthField().input()
            .set((fragment.viewModel as PersonalDocsNotVerifiedViewModel).formatText(value as String))
    }
}
