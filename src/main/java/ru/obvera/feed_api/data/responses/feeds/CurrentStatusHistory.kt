/*
 * Describes one entry of an order's status history. Every field is nullable, so each read must
 * handle a missing value, and hasResult is a String rather than a Boolean. The companion holds
 * named Long constants for comparing against ids.
 */
package ru.obvera.feed_api.data.responses.feeds

data class CurrentStatusHistory(
        val cancelAllowed: Boolean?,
        val date: String?,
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
        val deliveryCancelAllowed: Boolean?
) {

        /**
         * These constants are Long while statusId is Int, so comparing one with statusId needs a
         * conversion such as statusId?.toLong().
         */
        companion object{
                const val CURRENT_STATUS_HISTORY_ID_4 = 4L

                const val CURRENT_STATUS_HISTORY_ID_5 = 5L

                const val CURRENT_STATUS_HISTORY_ID_10 = 10L

                const val CURRENT_STATUS_HISTORY_ID_14 = 14L

                const val CURRENT_STATUS_HISTORY_ID_15 = 15L
                const val CURRENT_STATUS_HISTORY_ID_17 = 17L
                const val CURRENT_STATUS_HISTORY_ID_22 = 22L
                const val CURRENT_STATUS_HISTORY_ID_24 = 24L
                const val CURRENT_STATUS_HISTORY_ID_30 = 30L
                const val CURRENT_STATUS_HISTORY_ID_50 = 50L
                const val CURRENT_STATUS_HISTORY_ID_52 = 52L
                const val CURRENT_STATUS_HISTORY_ID_53 = 53L

                const val CURRENT_STATUS_HISTORY_ID_0 = 0L
                const val CURRENT_STATUS_HISTORY_ID_115 = 115L

        }
}
