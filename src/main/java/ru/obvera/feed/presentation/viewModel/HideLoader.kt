/*
 * Hides the loading indicator tied to the held view model each time this function object is
 * invoked.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

/**
 * Скрывает индикатор загрузки
 */
internal class HideLoader(
    private val model: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        LoadingIndicator.hide(model)
    }
}
