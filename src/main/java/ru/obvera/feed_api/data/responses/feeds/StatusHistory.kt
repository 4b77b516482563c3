/*
 * Holds one status history entry with all fields nullable, the date given as Date and as
 * milliseconds.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date

data class StatusHistory(
    val comments: Any?,
    val createDate: Date?,
    val createDateMilliseconds: Long?,
    val mnemonic: StatusMnemonic?,
    val originator: String?,
    val status: String?
)
