package ru.obvera.feed.presentation.viewModel

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.utils.event.Event

/**
 * Hides loading on file selected and sends event with the selected file
 * @param uri uri of selected file
 * @param name name of selected file
 */
internal fun OrderDetailsViewModel.onFileSelected(
    uri: Uri,
    name: String
) {
    // Loading ends before the event is sent; the event pairs the uri with its display name.
    hideLoading()
    fileChannel.value = Event(uri to name)
}
