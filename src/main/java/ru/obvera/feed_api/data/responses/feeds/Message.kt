/*
 * Holds one message record of a feed response as an immutable value, with the equals, hashCode,
 * copy and componentN functions that a data class generates. Every property is nullable and many
 * are typed Any?, so callers must null-check and cast before use. The attachments and
 * statusHistory lists may be null and may also contain null elements.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date

import ru.obvera.payment_api.data.model.GepsAddParams

/**
 * Send and update times each appear twice: sendDate with sendDateMilliseconds, and updateDate as a
 * String with updateDateMilliseconds. Nothing here keeps each pair consistent.
 */
data class Message(
	val addParams: GepsAddParams?,
	val assignedUserId: Any?,
	val assignedUserName: Any?,
	val attachmentCount: Any?,
	val attachments: List<Attachment?>?,
	val billId: Any?,
	val billSourceCode: Any?,
	val categoryCode: Any?,
	val deadlineDate: Any?,
	val deadlinePercent: Any?,
	val digest: Any?,
	val directionCode: String?,
	val disableTo: Boolean?,
	val employeeId: Any?,
	val employeeName: Any?,
	val eventInfo: Any?,
	val fromId: Long?,
	val fromName: String?,
	val fromOrgId: Long?,
	val hasLegal: Boolean?,
	val isDeleted: Any?,
	val isLegal: Boolean?,
	val isRead: Boolean?,
	val isReply: Any?,
	val messageId: Long?,
	val multiSubject: Boolean?,
	val opponentId: Any?,
	val opponentName: Any?,
	val postalAddress: Any?,
	val postalReply: Boolean?,
	val sendDate: Date?,
	val sendDateMilliseconds: Long?,
	val signed: Boolean?,
	val sourceMessageId: Any?,
	val sourceType: Any?,
	val sourceTypeId: Any?,
	val statusHistory: List<StatusHistory?>?,
	val subject: String?,
	val subjectId: Any?,
	val subjects: Any?,
	val text: String?,
	val threadId: Long?,
	val threadTypeId: Long?,
	val toId: Long?,
	val toName: String?,
	val updateDate: String?,
	val updateDateMilliseconds: Long?,
	val userId: Any?,
	val wsTemplate: Any?,
	val wsTemplateId: Any?
)
