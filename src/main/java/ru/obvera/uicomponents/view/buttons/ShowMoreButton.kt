/*
 * A clickable "show more" control that inflates a layout holding a text and an arrow and adds it
 * to this ConstraintLayout. Collapsed shows downText with a down arrow, and expanded shows upText
 * with an up arrow. The two attribute-taking constructors read both texts and start collapsed.
 * Each click on the inflated root flips the state and then runs onClick.
 */
package ru.obvera.uicomponents.view.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obvera.uicomponents.R
import ru.obvera.uicomponents.binding.ShowMoreButtonBinding

class ShowMoreButton : ConstraintLayout {
    /**
     * Called after the toggle, so the text and arrow already show the new state.
     */
    var onClick: (() -> Unit)? = null

    private var expanded: Boolean = false
    private var upText: String = ""
    private var downText: String = ""

    private lateinit var binding: ShowMoreButtonBinding

    /**
     * No attributes are read and setUp is not called here, so both texts stay empty and the
     * layout's own content shows until setUp runs.
     */
    constructor(context: Context) : super(context) {
        binding = ShowMoreButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.root.setOnClickListener { it.onButtonClicked() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ShowMoreButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.root.setOnClickListener { it.onButtonClicked() }
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ShowMoreButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.root.setOnClickListener { it.onButtonClicked() }
        readAttributes(context, attrs)
    }

    /**
     * Serves to initially setup or update state for ShowMoreButton,
     * [state] - is state of expanding items at the moment:
     * true - expanded
     * false - collapsed
     */
    fun setUp(state: Boolean) {
        expanded = state
        binding.text.text = if (expanded) upText else downText
        binding.arrow.setImageResource(
            if (expanded) {
                R.drawable.ic_arrow_up
            } else {
                R.drawable.ic_arrow_down
            }
        )
    }

    private fun View.onButtonClicked() {
        this@ShowMoreButton.toggle()
        onClick?.invoke()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonShowMore,
            0, 0
        )
        typedArray.run {
            // A missing attribute yields null, which becomes an empty text.
            upText = getString(R.styleable.ButtonShowMore_upText) ?: ""
            downText = getString(R.styleable.ButtonShowMore_downText) ?: ""
        }
        typedArray.recycle()

        // Runs only after both texts are read, so the collapsed view shows downText.
        setUp(false)
    }

    /**
     * From collapsed, this calls setUp(true), which shows upText and the up arrow.
     */
    private fun toggle() =
        setUp(!expanded)
}
