package ru.obvera.feed.data.useCaseParams

import ru.obvera.feed_api.data.models.feeds.CounterType

/** Счётчик событий типа [type] вне архива. */
data class ArchiveCountersParams(val type: CounterType)
