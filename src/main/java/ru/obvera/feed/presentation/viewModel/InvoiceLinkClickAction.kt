package ru.obvera.feed.presentation.viewModel

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator

/**
 * После получения файла скрывает индикатор загрузки и вызывает обработчик успеха
 */
internal class InvoiceLinkClickAction(
    private val model: OrderDetailsViewModel
) : (Uri, String) -> Unit {
    override fun invoke(uri: Uri, fileName: String) {
        // The uri and file name are not used; the loader is hidden before the success handler
        // runs.
        LoadingIndicator.hide(model)
        model.invoiceSuccessHandler()
    }
}
