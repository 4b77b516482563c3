package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.feed.R

/**
 * Hides loading and shows error message on loading user's file
 */
internal fun OrderDetailsViewModel.showLoadError() {
    // Loading must end on failure too, otherwise the indicator stays alongside the error.
    hideLoading()
    showMessage(R.string.error_load_file, MessageType.ERROR)
}
