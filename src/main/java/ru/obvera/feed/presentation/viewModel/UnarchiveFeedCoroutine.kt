/*
 * Takes the current feed out of the archive via its use case. On success it marks the feed not
 * archived, emits a bundle with the feed id, a false archive flag and the extracted-from-archive
 * message, and calls onSupportClick.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import ru.obvera.feed.R
import ru.obvera.feed.data.useCaseParams.FeedIdsParams

/**
 * Unarchive flow for GepsDetailsViewModel.
 */
internal class UnarchiveFeedCoroutine(private val model: GepsDetailsViewModel) {

    suspend fun invokeWith(scope: CoroutineScope) {
        val result = model.outOfArchiveUseCase.get().execute(FeedIdsParams(listOf(model.feedId)))
        if (result.isSuccess) {
            model.isArchived.b(false)
            model.argsEvents.a(
                model.emptyBundle.apply {
                    putLong("feed_id", model.feedId)
                    putBoolean("is_archive", false)
                    putInt("snackbar_text_res", R.string.message_extracted_from_archive)
                }
            )
            model.onSupportClick()
        }
        // Runs only on failure; showArchiveError then gets true, where the archive flow passes
        // false.
        result.exceptionOrNull()?.let { error ->
            h.a.a_2.a.b(error)
            model.showArchiveError(true)
        }
    }
}
