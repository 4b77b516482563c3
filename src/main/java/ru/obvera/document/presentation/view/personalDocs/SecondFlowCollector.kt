/*
 * Writes each emitted string unchanged into the view model's second field input; a non-String
 * value or another view model type throws ClassCastException.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel

class SecondFlowCollector<T>(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (fragment.viewModel as PersonalDocsNotVerifiedViewModel).secondField().input().set(value as String)
    }
}
