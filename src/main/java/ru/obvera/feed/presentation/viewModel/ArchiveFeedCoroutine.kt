/*
 * Archives the current feed via the archive use case; on success it marks the feed archived, emits
 * a bundle carrying the feed id, an archive flag and the snackbar message, and calls
 * onSupportClick.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import ru.obvera.feed.R
import ru.obvera.feed.data.useCaseParams.FeedIdsParams

/**
 * Archive flow for GepsDetailsViewModel.
 */
internal class ArchiveFeedCoroutine(private val model: GepsDetailsViewModel) {

    suspend fun invokeWith(scope: CoroutineScope) {
        val result = model.archiveFeedUseCase.get().execute(FeedIdsParams(listOf(model.feedId)))
        if (result.isSuccess) {
            model.isArchived.b(true)
            model.argsEvents.a(
                model.emptyBundle.apply {
                    putLong("feed_id", model.feedId)
                    putBoolean("is_archive", true)
                    putInt("snackbar_text_res", R.string.message_archived)
                }
            )
            model.onSupportClick()
        }
        // Runs only on failure; this flow passes false, while the unarchive flow passes true.
        result.onFailure { model.showArchiveError(false) }
    }
}
