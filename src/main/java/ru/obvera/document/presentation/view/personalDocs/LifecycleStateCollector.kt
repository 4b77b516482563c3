package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.databinding.MilitaryIdBinding
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Shows the issued-date field's error for each message; fragment.binding must be a
 * MilitaryIdBinding, or the cast throws.
 */
internal class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage>,
    private val fragment: MilitaryIdEditingFragment,
) {
    suspend fun runInScope(scope: CoroutineScope) {
        // Suspends until owner is destroyed, and collection is cancelled below state and restarted
        // each time state is reached again.
        owner.repeatOnLifecycle(state) {
            flow.collect {
                (fragment.binding as MilitaryIdBinding).fmeGuetIssuedDate.run {
                    // Visibility follows the error just stored, so each message replaces the
                    // previous one.
                    this.setError(it.text)

                    // An empty message means the field has no error to show
                    if (this.error.isEmpty()) {
                        this.hideError()
                    } else {
                        this.showError()
                    }
                }
            }
        }
    }
}
