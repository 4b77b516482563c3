/*
 * Runs IssuedDateCollector inside repeatOnLifecycle, so collection starts whenever the owner
 * reaches the given state and is cancelled when it falls below it.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class IssuedDateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val fragment: RfPassportEditingFragment
) {
    suspend fun runCollect(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the owner is destroyed, and a new collector
        // is built on each restart.
        owner.repeatOnLifecycle(state) { IssuedDateCollector(flow, fragment).runCollect(this) }
    }
}
