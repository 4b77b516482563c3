/*
 * Runs one flow collection inside repeatOnLifecycle, so it is active only while the owner is at
 * least in the given state. Each public constructor builds the collectFlow lambda for one fragment
 * type and passes it to the private constructor. runInScope, runSuspend and invoke all lead to the
 * same call.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.uicomponents.data.EditBottomMessage

internal class LifecycleStateCollector private constructor(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collectFlow: suspend () -> Unit,
) {
    /**
     * Shows the issued-date field's error for each message.
     */
    constructor(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<EditBottomMessage>,
        fragment: MilitaryIdEditingFragment,
    ) : this(owner, state, {
        flow.collect {
            fragment.binding.fmeGuetIssuedDate.run {
                // The error is set through setError, and the check below reads it back from the
                // field.
                this.setError(it.text)

                // An empty message means the field has no error to show
                if (this.error.isEmpty()) {
                    this.hideError()
                } else {
                    this.showError()
                }
            }
        }
    })

    /**
     * Each value is handed to a PrimaryTextEmitter built for the fragment.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<String>,
        fragment: PersonalDocsNotVerifiedFragment
    ) : this(lifecycleOwner, state, { flow.collect(PrimaryTextEmitter(fragment)) })

    /**
     * Collects the flow without acting on its values.
     */
    constructor(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<String>,
        fragment: RfPassportEditingFragment
    ) : this(owner, state, { flow.collect() })

    suspend fun runInScope(scope: CoroutineScope) = invoke()

    suspend fun runSuspend(coroutineScope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until the owner is destroyed or the calling coroutine is cancelled, and calls
        // collectFlow again each time the owner comes back to the state.
        owner.repeatOnLifecycle(state) { collectFlow() }
    }
}

// Collects the flow while the owner is at least in the given state.
private suspend fun <T> Flow<T>.runCollection(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: SnilsEditingV2Fragment,
    action: suspend SnilsEditingV2Fragment.(T) -> Unit,
) {
    // Each value runs action with fragment as its receiver.
    lifecycleOwner.repeatOnLifecycle(state) {
        collect { fragment.action(it) }
    }
}
