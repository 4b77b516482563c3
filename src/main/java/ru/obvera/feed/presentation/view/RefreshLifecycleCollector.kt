/*
 * Relays every value of a boolean refresh flow to the root fragment manager as a fragment result,
 * so a listener registered for that request key receives it. Collection is tied to the owner's
 * lifecycle state.
 */
package ru.obvera.feed.presentation.view

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.extensions.rootFragmentManager

internal class RefreshLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: FeedListFragmentWidget,
) {

    suspend fun runInScope(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state = state) {
            flow.collect {
                // Forward the refresh flag to the parent through a fragment result
                val fragmentManager = widget.rootFragmentManager()
                // With no root fragment manager available, the emission is dropped rather than
                // kept for later.
                if (fragmentManager != null) {
                    // Each result replaces any unconsumed one under the same key, so a listener
                    // sees only the latest flag.
                    fragmentManager.setFragmentResult(
                        "feed_fragment_result",
                        bundleOf("feed_widget_refresh" to it)
                    )
                }
            }
        }
    }
}
