/*
 * Lets a close action hide the loading indicator of GepsDetailsViewModel.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.hideLoading

class CloseActionHandler(private val model: GepsDetailsViewModel) {
    fun notifyClosed() {
        model.hideLoading()
    }
}
