package ru.obvera.feed.presentation.viewModel

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.utils.event.Event

/**
 * Hides loading and passes the file Uri and name on for saving.
 */
internal class FileSaveAction(private val model: GepsDetailsViewModel) {

    fun saveFile(uri: Uri, name: String) {
        // The overlay is hidden before the save event is emitted.
        LoadingIndicator.hideLoading(model)
        model.saveFile.b(Event(Pair(uri, name)))
    }
}
