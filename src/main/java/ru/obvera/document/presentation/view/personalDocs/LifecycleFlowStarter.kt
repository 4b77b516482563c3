/*
 * Holds a suspend block and runs it under repeatOnLifecycle, restarting it whenever the owner
 * enters the given state; the public constructors build that block for two fragments.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowStarter private constructor(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    /**
     * Builds a block that runs IssuedByCollector for the passport fragment on each lifecycle
     * restart.
     */
    constructor(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<*>,
        fragment: RfPassportEditingFragment
    ) : this(owner, state, { IssuedByCollector(flow, fragment).runCollect(this) })

    /**
     * Builds a block that copies each emitted string into the SnilsEditingV2Fragment's b field
     * only while that field is empty, so existing input stays.
     */
    internal constructor(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<String>,
        fragment: SnilsEditingV2Fragment
    ) : this(lifecycleOwner, state, {
        flow.collect { input ->
            if (fragment.binding.b.inputText.isEmpty()) {
                fragment.binding.b.inputText = input
            }
        }
    })

    suspend fun runCollect(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state, block)
    }

    /**
     * Delegates to runCollect with the same scope.
     */
    suspend fun invoke(unit: CoroutineScope) = runCollect(unit)
}
