/*
 * Maps the filter parameters onto a single page request to the repository and returns the page
 * response as a Result.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.GetFeedsParams
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.feeds.FeedListResponse

/** Страница ленты по фильтру: типы [GetFeedsParams.ots], только непрочитанные при выбранном чипе «Новые». */
class GetFeedsUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * Unread-only is true only when a filter is present and reports the unread chip as selected,
     * so a null filter loads all feeds. A successful response without data still counts as a
     * failure.
     */
    suspend fun execute(params: GetFeedsParams): Result<FeedListResponse> = feedRepository.getFeeds(
        types = params.ots,
        pageSize = params.pageSize,
        lastFeedId = params.lastFeedId,
        lastFeedDate = params.lastFeedDate,
        unreadOnly = params.filter?.isUnreadSelected() == true,
        isArchive = params.isArchiveMode,
    ).toDataResult()
}
