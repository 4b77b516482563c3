/*
 * Forwards each string to the input state of the document type resolved for that emission, with no
 * lifecycle gating.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import kotlinx.coroutines.flow.Flow

internal suspend fun SecondInputFlowCollector(
    flow: Flow<String>,
    fragment: ForeignPassportEditingFragment
) {
    flow.collect {
        fragment.viewModel.resolveDocumentType().inputState().update(it)
    }
}
