/*
 * Switches the fragment between its main scroll content and its shimmer placeholder based on the
 * loading config from the flow, collecting again whenever the lifecycle returns to the given
 * state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.presentation.uiConfigs.state.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.state.UiLoadingState
import ru.obvera.document.databinding.SnilsEditingV2Binding
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Observer для отслеживания состояния экрана.
 */
internal suspend inline fun LifecycleOwner.observeLoadingState(
    state: Lifecycle.State,
    flow: Flow<LoadingConfig?>,
    fragment: SnilsEditingV2Fragment,
) = repeatOnLifecycle(state) {
    flow.collect { loadingState ->
        with(fragment.binding as SnilsEditingV2Binding) {
            when (loadingState) {
                // Null means loading is over, so the main content is shown and the shimmers are
                // hidden.
                null -> {
                    fsev2NsvMain.setVisible(true)
                    fsev2NsvShimmers.setVisible(false)
                }
                is UiLoadingState -> {
                    // A UiLoadingState hides the content behind the shimmer view, so each branch
                    // leaves exactly one of the two visible.
                    fsev2NsvMain.setVisible(false)
                    fsev2NsvShimmers.setVisible(true)
                }
            }
        }
    }
}
