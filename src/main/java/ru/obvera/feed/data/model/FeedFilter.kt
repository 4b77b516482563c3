package ru.obvera.feed.data.model

/** Режим списка фидов: вся лента или архив. */
enum class FeedFilter {
    ALL,
    ARCHIVE
}
