/*
 * Mirrors each Boolean content from an emitted Resource into the fragment's focusState, clearing
 * root focus when the state changes from true to false.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.resource.Resource

internal class BooleanResultCollector<T>(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as Resource<Boolean>?)?.content()?.let { response ->
            if (fragment.viewModel.focusState.value && !response) {
                fragment.binding.root.clearFocus()
            }
            fragment.viewModel.focusState.value = response
        }
    }
}
