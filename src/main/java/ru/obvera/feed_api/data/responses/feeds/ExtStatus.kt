package ru.obvera.feed_api.data.responses.feeds

/**
 * Gson matches these names exactly; an unlisted value deserializes as null.
 */
enum class ExtStatus {
    CHANGED_REQUEST,
    NOT_CONFIRMED,
    USER_REQUEST,
    CANCELLED,
    CANCELLED_REQUEST,
    ERROR,
    CONFIRMED,
    ARCHIVE,
    VISITED_OK_FULL,
    NOT_VISITED,
    VISITED_OK,
    VISITED_NOT_OK,
    CANCELLED_USER,
    CANCELLED_ORG
}
