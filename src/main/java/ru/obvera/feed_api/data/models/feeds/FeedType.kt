/*
 * Lists three feed kinds; Gson matches these exact constant names.
 */
package ru.obvera.feed_api.data.models.feeds

enum class FeedType {
    ORDER, EQUEUE, GEPS
}
