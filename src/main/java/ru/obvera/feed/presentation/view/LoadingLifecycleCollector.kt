/*
 * Reacts to a loading flag while the lifecycle owner is at least in the given state, clearing any
 * shown message when loading starts.
 */
package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LoadingLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: FeedListFragmentWidget
) {

    suspend fun runInScope(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state = state) {
            flow.collect {
                // Only true emissions act: they hide the message and reset the message-shown
                // preference to false; false emissions are ignored.
                if (it) {
                    widget.hideMessage()
                    widget.feedPrefs.setMessageShown(false)
                }
            }
        }
    }
}
