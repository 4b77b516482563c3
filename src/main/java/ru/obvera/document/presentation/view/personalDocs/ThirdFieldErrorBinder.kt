/*
 * Binds the third field's error flow to the owner's lifecycle, starting a ThirdFieldErrorCollector
 * each time the lifecycle reaches the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

internal class ThirdFieldErrorBinder(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage?>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    /**
     * Does not return until the owner is destroyed, so callers launch it in a coroutine rather
     * than awaiting it inline.
     */
    suspend fun runSuspend() {
        owner.repeatOnLifecycle(state) {
            ThirdFieldErrorCollector(flow, fragment).runSuspend()
        }
    }
}
