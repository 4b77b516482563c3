/*
 * Describes one order status entry; the mutable body properties sit outside the data class
 * constructor, so equals, hashCode and copy ignore them.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

data class Statuses(
    val cancelAllowed: Boolean?,
    val date: Date?,
    val editAllowed: Boolean?,
    val hasResult: String?,
    val id: Long?,
    val orderId: Long?,
    val sendMessageAllowed: Boolean?,
    val sender: String?,
    val statusId: Int?,
    val title: String?,
    val unreadEvent: Boolean?,
    val comment: String?,
    val epguComment: EpguComment?,
    var files: List<OrderResponseFile>?
) {
    var fileTitle: String? = null

    var isExpanded = false

    var onAppointmentBtnClick: (() -> Unit)? = null

    var lastInvitation: LastInvitation? = null

    var first: Boolean = false

    var hasInviteToEqueue: Boolean = false

    var staBlocks: MutableStateFlow<List<StaBlock>>? = null

    /**
     * Starts at 0, not null, even though its type is nullable.
     */
    var icon: Int? = 0

    var nameStructure: String? = null

    var paymentData: Any? = null

    fun isClickable(): Boolean {
        // A plain comment or any files make the entry clickable, while an EPGU comment counts only
        // when availableMpFl is exactly true.
        return if (!comment.isNullOrEmpty() || (!epguComment?.comment.isNullOrEmpty() && epguComment?.availableMpFl == true) || !files.isNullOrEmpty()) {
            true
        } else false
    }
}
