/*
 * Holds one feed message as received, along with mutable display state: open, expanded,
 * first-in-list, view type and count. Payment availability is derived from outerPayData.
 */
package ru.obvera.feed.domain

import ru.obvera.feed.presentation.adapter.MessageViewType
import ru.obvera.feed_api.data.responses.feeds.Attachment
import ru.obvera.payment.utils.hasPayData
import ru.obvera.payment_api.data.model.OuterPayData

data class Message(
    val sendDate: String? = null,
    val isLegal: Boolean? = null,
    val isRead: Boolean? = null,
    val archive: Boolean? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val text: String? = null,
    val attachments: MutableList<Attachment>? = null,
    var uin: String? = null,
    var outerPayData: OuterPayData? = null,
    var handedDate: String? = null
) {
    /**
     * A message starts open when isRead is false or null, and starts closed only when isRead is
     * true.
     */
    var isOpen: Boolean = !(isRead ?: false)
    /**
     * This is computed once at construction, so later changes to the attachments list do not
     * update it.
     */
    var isExpandable: Boolean = !(text.isNullOrEmpty() && attachments.isNullOrEmpty())
    var wasAllRead: Boolean = false

    var isFirstMessage = false
    var isExpand = false
    var type: MessageViewType? = null
    var messageCount = 0

    /**
     * This is read on each access, so it reflects any reassignment of outerPayData.
     */
    val hasPayData: Boolean
        get() = outerPayData.hasPayData()
}
