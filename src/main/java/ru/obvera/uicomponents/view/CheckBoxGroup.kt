package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

class CheckBoxGroup : LinearLayout {

    var onCheckedChangeListener: ((CheckBoxGroup, CheckBoxId: Int, Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only children passed to this one-argument overload get the listener. It replaces any
     * listener the CheckBox already had.
     */
    override fun addView(child: View) {
        super.addView(child)
        if (child is CheckBox) {
            // Reports the CheckBox's id, which is View.NO_ID when none was set.
            child.setOnCheckedChangeListener { button, isChecked ->
                onCheckedChangeListener?.invoke(this@CheckBoxGroup, button.id, isChecked)
            }
        }
    }

}
