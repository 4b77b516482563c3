/*
 * Sealed marker for feed list items, so a `when` over them can be exhaustive.
 */
package ru.obvera.feed.domain.feedList

sealed interface FeedListContent
