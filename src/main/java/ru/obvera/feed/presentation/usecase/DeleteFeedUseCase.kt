/*
 * Sends the draft's external id to the repository's delete call and reduces the network result to
 * success or a failure carrying the error text.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.DeleteFeedParams
import ru.obvera.feed_api.data.repository.FeedRepository

/** Удаляет фид (черновик) по внешнему идентификатору. */
class DeleteFeedUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: DeleteFeedParams): Result<Unit> = feedRepository.deleteFeed(params.extId).toResult()
}
