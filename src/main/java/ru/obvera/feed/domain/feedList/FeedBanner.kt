/*
 * Holds a banner's url, image and title as one FeedListContent entry.
 */
package ru.obvera.feed.domain.feedList

data class FeedBanner(
    val url: String,
    val image: String,
    val title: String
) : FeedListContent
