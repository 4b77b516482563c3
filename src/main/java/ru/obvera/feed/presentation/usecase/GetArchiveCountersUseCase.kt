/*
 * Fetches the whole counter set, then picks the first unarchived counter whose type matches the
 * requested one.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.ArchiveCountersParams
import ru.obvera.feed_api.data.models.feeds.Counter
import ru.obvera.feed_api.data.repository.FeedRepository

/** Сколько событий типа [ArchiveCountersParams.type] вне архива (null, если таких нет). */
class GetArchiveCountersUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    /**
     * A failed request or missing data gives a failure. A null counter list or no matching type
     * gives success holding null.
     */
    suspend fun execute(params: ArchiveCountersParams): Result<Counter?> =
        feedRepository.getCounters().toDataResult().map { it.unarchiveCounters?.firstOrNull { counter -> counter.type == params.type } }
}
