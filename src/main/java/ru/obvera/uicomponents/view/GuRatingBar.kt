/*
 * Shows a horizontal row of numbered, equally weighted star views. Tapping a star sets the rating
 * to its zero-based index and selects that star and every star before it. Tapping the selected
 * star again resets the rating to -1. Changing the star count or the measured width rebuilds the
 * row.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.binding.RatingItemBinding

class GuRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var onRatingChange: ((Int) -> Unit)? = null
    /**
     * A change of width rebuilds the stars, but an unchanged width does nothing, so repeated
     * measure passes keep the same views.
     */
    private var viewWidth = 0
        set(viewWidth) {
            if (field != viewWidth) {
                field = viewWidth
                buildStars()
            }
        }

    init {
        orientation = HORIZONTAL
        buildStars()
    }

    var countStars = 5
        set(newStarCount) {
            if (field != newStarCount) {
                field = newStarCount
                buildStars()
                // Rebuilding clears the selection, and this assignment also notifies
                // onRatingChange even when the rating was already -1.
                rating = -1
            }
        }
    var rating = -1
        set(rating) {
            // No equality check here, so assigning the current value still refreshes selection and
            // calls the listener.
            field = rating
            updateSelection()
            onRatingChange?.invoke(field)
        }

    // Clicking the currently selected star clears the rating
    private fun onStarClicked(starIndex: Int) {
        rating = if (rating == starIndex) -1 else starIndex
    }

    private fun buildStars() {
        removeAllViews()

        if (countStars != 0) {
            val margin = resources.getDimensionPixelOffset(AppResources.dimen.padding4)
            for (starIndex in 0 until countStars) {
                val text = starIndex + 1
                val star = RatingItemBinding.inflate(LayoutInflater.from(context), this, false).root.apply {
                    // The view id holds the star index that updateSelection compares against
                    // rating.
                    id = starIndex
                    this.text = text.toString()
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    params.weight = 1F
                    params.marginStart = margin
                    params.marginEnd = margin
                    layoutParams = params
                    setOnClickListener { onStarClicked(starIndex) }
                }
                addView(star)
            }

            updateSelection()
        }
    }

    private fun updateSelection() {
        for (child in children) {
            // With rating 2, the stars with ids 0, 1 and 2 are selected; with rating -1, none are.
            child.isSelected = child.id <= rating
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
