package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * invokeWith suspends until the owner is destroyed, so call it from a coroutine of its own.
 */
internal class IssueNumberErrorObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage>,
    private val fragment: ForeignPassportEditingFragment
) {

    // Collects the error flow only while the owner's lifecycle is at least in the given state
    suspend fun invokeWith(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        // Each time the state is reached again, a new collector is built and collects the flow
        // again.
        IssueNumberErrorCollector(flow, fragment).invoke(this)
    }
}
