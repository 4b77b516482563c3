/*
 * Hides the view model's loading indicator first, then calls its invoice error handler, so the
 * indicator is gone before error handling runs.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

/**
 * Скрывает индикатор загрузки и вызывает обработчик ошибки
 */
internal class InvoiceRetryAction(
    private val model: OrderDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        LoadingIndicator.hide(model)
        model.invoiceErrorHandler()
    }
}
