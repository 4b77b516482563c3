/*
 * Groups a signing message, its documents with their status, title and helper text, and an
 * optional previous message and feed status.
 */
package ru.obvera.feed.domain

import ru.obvera.feed_api.data.models.feeds.SignFeedStatus

data class SignDetail(
    val message: SignMessage,
    val isGKeyAppBannerVisible: Boolean,
    val documentsStatus: SignFileStatus,
    val documentsTitle: String,
    val documentsHelper: String,
    val documents: List<SignFile>?,
    val previousMessage: SignMessage?,
    val status: SignFeedStatus?,
)
