/*
 * Feed list item for a banner with a link, description, title and button text.
 */
package ru.obvera.feed.domain.feedList

data class FeedBannerElection(
    val url: String,
    val description: String,
    val title: String,
    val buttonText: String
) : FeedListContent
