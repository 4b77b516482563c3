/*
 * Ties collection of an error-message flow to the owner's lifecycle, handing each active period to
 * a new SecondErrorFlowCollector built from the flow and fragment.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

internal class FieldErrorBinder(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage?>,
    private val fragment: PersonalDocsNotVerifiedFragment
) {

    /**
     * Suspends until the owner is destroyed, so it must be launched in a coroutine; the block
     * starts when the lifecycle reaches state and is cancelled when it drops below.
     */
    suspend fun runSuspend() {
        owner.repeatOnLifecycle(state) {
            SecondErrorFlowCollector(flow, fragment).runSuspend()
        }
    }
}
