/*
 * Carries one feed entry as an ApiResponse subclass; every field is nullable, so any value missing
 * from the response stays null.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date

import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Holds both isArchive and archive, and gepsQuittDate is a String while date is a Date.
 */
data class FeedGepsResponse(
    val data: Data?,
    val date: Date?,
    val detail: Detail?,
    val isArchive: Boolean?,
    val archive: Boolean?,
    val extId: String?,
    val feedType: String?,
    val hasQuiz: Boolean?,
    val id: Long?,
    val mobileTitle: String?,
    val ownerId: Long?,
    val status: String?,
    val subTitle: String?,
    val title: String?,
    val unread: Boolean?,
    val gepsQuittDate: String?,
    val userId: Long?
): ApiResponse()
