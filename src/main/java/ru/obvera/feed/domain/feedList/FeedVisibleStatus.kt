/*
 * Parcelable feed status pairing a private FeedStatusColor with a description; the color reaches
 * callers only as a tinted drawable from getStatusIcon.
 */
package ru.obvera.feed.domain.feedList

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.core.content.ContextCompat

import kotlinx.parcelize.Parcelize

import ru.obvera.feed.R

/**
 * Статус ленты события
 *
 * @param description описание
 */
@Parcelize
data class FeedVisibleStatus(
    private val statusColor: FeedStatusColor,
    val description: String
) : Parcelable {
    fun getStatusIcon(context: Context): Drawable? {
        // mutate() gives this drawable its own state, so the tint doesn't recolor other drawables
        // from the same resource.
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_feed_status)?.mutate()

        return backgroundDrawable?.let {
            it.setTint(ContextCompat.getColor(context, statusColor.color))
            it
        }
    }
}
