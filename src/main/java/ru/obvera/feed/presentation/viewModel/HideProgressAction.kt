/*
 * Function object that hides the held view model's loading indicator when called and changes no
 * screen state.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

/**
 * Скрывает индикатор загрузки
 */
internal class HideProgressAction(
    private val model: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        LoadingIndicator.hide(model)
    }
}
