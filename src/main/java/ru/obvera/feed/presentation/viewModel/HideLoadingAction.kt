/*
 * Hides the loading indicator of the given view model through the shared LoadingIndicator helper,
 * with no other effect.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

/**
 * Hides loading overlay in GepsDetailsViewModel.
 */
internal class HideLoadingAction(private val model: GepsDetailsViewModel) {

    fun hideLoading() {
        LoadingIndicator.hideLoading(model)
    }
}
