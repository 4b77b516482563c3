/*
 * Writes each collected string into the resolveDocumentType field of the fragment's view model.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт полученное значение в поле модели представления
 */
internal class FirstFieldValueEmitter(
    private val fragment: RfPassportEditingFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // fragment.viewModel is read again on every emission, not captured once.
        fragment.viewModel.resolveDocumentType.value().set(value)
    }
}
