/*
 * Pairs each of three file statuses with a color resource id.
 */
package ru.obvera.feed.domain

import ru.obvera.feed_api.R

enum class SignFileStatus(val statusColorRes: Int){
    DONE(R.color.lime_rtl),
    WAIT(R.color.yellow_rtl),
    EXPIRED(R.color.red_orange_rtl)
}
