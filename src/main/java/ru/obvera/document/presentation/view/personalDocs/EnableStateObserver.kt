/*
 * Runs EnableStateCollector inside repeatOnLifecycle, so collection starts whenever the owner
 * reaches the given state and is cancelled when it falls below it.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EnableStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: RfPassportEditingFragment
) {
    suspend fun runCollect(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the owner is destroyed, so this call does
        // not return while collection may restart.
        owner.repeatOnLifecycle(state) { EnableStateCollector(flow, fragment).runCollect(this) }
    }
}
