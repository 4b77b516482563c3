/*
 * Feed list item with no fields; as a plain class, each instance equals only itself.
 */
package ru.obvera.feed.domain.feedList

class FeedError : FeedListContent
