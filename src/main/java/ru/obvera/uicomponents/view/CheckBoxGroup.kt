/*
 * Gathers checked changes of its direct CheckBox children into one callback that reports the
 * group, the box's id and its new state.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

class CheckBoxGroup : LinearLayout {

    /**
     * Read when a box changes, so it can be set after the children are added; while it is null,
     * changes are dropped.
     */
    var onCheckedChangeListener: ((CheckBoxGroup, CheckBoxId: Int, Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Children added through any addView overload, layout inflation included, get the listener.
     * It replaces any listener the CheckBox already had.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Only direct children are matched; a CheckBox nested inside another layout gets no
        // listener.
        if (child is CheckBox) {
            child.setOnCheckedChangeListener { button, isChecked ->
                onCheckedChangeListener?.invoke(this@CheckBoxGroup, button.id, isChecked)
            }
        }
    }

}
