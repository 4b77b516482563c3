/*
 * Builds a group of tappable filter chips on a ConstraintLayout, keeping them in a list whose
 * order drives both layout and reported selection. addChip creates a FilterChip, records it, and
 * attaches it both as a child of this layout and to the binding's flow. removeAllChips undoes
 * those three steps for each chip. Each chip keeps its own checked flag, flips it on tap and
 * recolours itself whenever the flag is set, while checkedChipIds reads the flags back as
 * caller-supplied ids.
 */
package ru.obvera.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import okhttp3.internal.toImmutableList
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.FilterChipBinding
import ru.obvera.profile.databinding.FilterChipGroupBinding

class FilterChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val chips = mutableListOf<FilterChip>()
    private val binding =
        FilterChipGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Ids (those given to [addChip]; a chip's view id is one more, as a ConstraintLayout reads 0 as
     * its parent) come in the order the chips were added. The list is empty when no chip is checked.
     */
    val checkedChipIds: List<Int>
        get() = chips.filter { it.isChecked }.map { it.id - 1 }

    /**
     * Callers get a read-only list, so they can't add or remove chips without the group knowing.
     */
    fun getChips(): List<FilterChip> =
        chips.toImmutableList()

    fun addChip(id: Int, label: String, isChecked: Boolean): FilterChip {
        return FilterChip(context).apply {
            text = label
            // For example, addChip(3, ...) gives the view id 4, and checkedChipIds reports that
            // chip as 3 while it is checked.
            this.id = id + 1
            // This runs before the caller can attach a listener to the returned chip, so the
            // initial state reaches no listener and only sets the colours.
            setChipChecked(isChecked)

            chips.add(this)
            this@FilterChipGroup.addView(this)

            this@FilterChipGroup.binding.flow.addView(this)
        }
    }

    fun uncheckAll() {
        chips.forEach { it.setChipChecked(false) }
    }

    fun removeAllChips() {
        // Each pass detaches the first chip from the flow and from this layout, then drops it from
        // the list; the loop ends when the list is empty.
        while (chips.isNotEmpty()) {
            val chip = chips.first()
            binding.flow.removeView(chip)
            removeView(chip)
            chips.remove(chip)
        }
    }

    class FilterChip(context: Context) : FrameLayout(context) {

        private var checked = false
        private val binding =
            FilterChipBinding.inflate(LayoutInflater.from(context), this, true)
        private var checkChangedListener: ((Boolean) -> Unit)? = null

        init {
            binding.chipText.apply {
                // Clips the text view's drawing to its outline, which by default follows the
                // background shapes set in updateColors.
                clipToOutline = true
                setOnClickListener { handleClick(it) }
            }
        }

        val isChecked: Boolean
            get() = checked

        var text: CharSequence?
            get() = binding.chipText.text
            set(value) {
                binding.chipText.text = value
            }

        fun setChipChecked(isChecked: Boolean) {
            checked = isChecked
            // The listener fires on every call, including programmatic ones such as uncheckAll and
            // calls that leave the state unchanged.
            checkChangedListener?.invoke(checked)
            updateColors(isChecked)
        }

        fun setCheckChangedListener(listener: (Boolean) -> Unit) {
            checkChangedListener = listener
        }

        private fun updateColors(isChecked: Boolean) {
            if (isChecked) {
                binding.chipText.setTextColor(
                    ContextCompat.getColor(context, ProfileResources.ColorResources.white_rtl)
                )
                binding.chipText.background = ContextCompat.getDrawable(
                    context,
                    ProfileResources.DrawableResources.shape_filter_chip_bg_selected
                )
            } else {
                binding.chipText.setTextColor(
                    ContextCompat.getColor(context, ProfileResources.ColorResources.blue_middle_rtl)
                )
                binding.chipText.background = ContextCompat.getDrawable(
                    context,
                    ProfileResources.DrawableResources.shape_filter_chip_bg_default
                )
            }
        }

        private fun handleClick(view: View) {
            setChipChecked(!checked)
        }
    }
}
