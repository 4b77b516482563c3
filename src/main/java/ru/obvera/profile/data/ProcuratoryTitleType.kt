/*
 * Maps each procuratory state to the title string and colour resource used to show it. NEW,
 * NOT_STARTED, CLOSE_TO_END and WITHDRAWN each have their own colour. EXPIRED and UNKNOWN share
 * procuratory_ended_color, so those two look alike and differ only in their text.
 */
package ru.obvera.profile.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.obvera.profile.R

internal enum class ProcuratoryTitleType(
    @StringRes val titleId: Int,
    @ColorRes val colorResId: Int
) {
    NEW(
        R.string.procuratory_new_message,
        R.color.procuratory_new_color
    ),
    NOT_STARTED(
        R.string.procuratory_not_started_message,
        R.color.tangerine_yellow_rtl
    ),
    CLOSE_TO_END(
        R.string.procuratory_end_message,
        R.color.dark_orange_rtl
    ),
    WITHDRAWN(
        R.string.procuratory_deleted,
        R.color.ber_rtl
    ),
    EXPIRED(
        R.string.procuratory_ended_message,
        R.color.procuratory_ended_color
    ),
    UNKNOWN(
        R.string.procuratory_type_unknown_title,
        R.color.procuratory_ended_color
    )
}
