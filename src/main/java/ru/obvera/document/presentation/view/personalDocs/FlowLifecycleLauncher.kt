/*
 * Each time the owner's lifecycle reaches the given state, this builds a DocumentTypeBlock inside
 * repeatOnLifecycle from the flow, cast to nullable DocumentType.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.document_api.data.models.DocumentType

internal class FlowLifecycleLauncher<T>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {
    suspend fun runInScope(scope: CoroutineScope) {
        // Because of type erasure, this cast checks nothing about the elements; an item that is
        // not a DocumentType fails only where it is read as one.
        @Suppress("UNCHECKED_CAST")
        owner.repeatOnLifecycle(state) { DocumentTypeBlock(flow as Flow<DocumentType?>, fragment) }
    }
}
