/*
 * Holds the detail of one feed item as a response model, nesting its messages, status history and
 * payment add-params, with fields of fixed and untyped kinds side by side.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.payment_api.data.model.GepsAddParams

/**
 * Every field is nullable, so an absent value comes as null; fields typed Any? fix no type, so
 * readers must check the runtime type before use.
 */
data class Detail(
    val addParams: GepsAddParams?,
    val additionalData: Any?,
    val agencyName: Any?,
    val appealed: Any?,
    val archived: Boolean?,
    val baseMessageId: Any?,
    val daysLeft: Any?,
    val deadlineDate: Any?,
    val deadlinePercent: Any?,
    val firstMessageId: Any?,
    val fromName: Any?,
    val hasAttachments: Any?,
    val iconName: Any?,
    val messageCount: Any?,
    val messages: List<Message>?,
    val read: Boolean?,
    val sendDate: Any?,
    val sendDateMilliseconds: Any?,
    val status: String?,
    val statusHistory: List<StatusHistory>?,
    val statusMnemonic: String?,
    val subject: Any?,
    val threadId: Long?,
    val threadType: Long?,
    val threadTypeName: String?,
    val toName: Any?,
    val updateDate: Any?,
    val updateDateMilliseconds: Any?
)
