/*
 * Feed list item with no fields; as a plain class, instances compare by identity.
 */
package ru.obvera.feed.domain.feedList

class FeedShimmer : FeedListContent
