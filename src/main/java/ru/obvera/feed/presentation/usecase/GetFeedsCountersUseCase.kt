package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.repository.FeedRepository

/** Число непрочитанных фидов ленты или архива. */
class GetFeedsCountersUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(isArchiveMode: Boolean): Result<Int> =
        feedRepository.getCounters(isArchiveMode).toDataResult().map { it.unread ?: 0 }

    companion object {
        /** Типы фидов, которые лента показывает без фильтра. */
        fun defaultCounterTypes(): List<CounterType> = CounterType.ALL_COUNTERS + CounterType.DRAFT_COUNTERS
    }
}
