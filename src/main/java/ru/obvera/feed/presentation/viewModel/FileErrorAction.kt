/*
 * Ends the loading state of the view model, then shows the file-load error as an ERROR snackbar.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.SnackbarHelper
import ru.obvera.core.presentation.uiConfigs.SnackbarType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.feed.R

/**
 * Shows file load error in GepsDetailsViewModel.
 */
internal class FileErrorAction(private val model: GepsDetailsViewModel) {

    fun showLoadError() {
        // Hiding first means a failed load never leaves the indicator running.
        LoadingIndicator.hideLoading(model)
        SnackbarHelper.showSnackbar(model, R.string.error_load_file, SnackbarType.ERROR)
    }
}
