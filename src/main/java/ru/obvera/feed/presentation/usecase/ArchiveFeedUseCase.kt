/*
 * Archives the feeds whose ids are passed in through the repository and returns the outcome as a
 * Result. It is a suspend call, so it must run inside a coroutine.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.FeedIdsParams
import ru.obvera.feed_api.data.repository.FeedRepository

/** Переносит фиды в архив. */
class ArchiveFeedUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: FeedIdsParams): Result<Unit> = feedRepository.archive(params.ids).toResult()
}
