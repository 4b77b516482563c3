/*
 * A TextInputEditText that clears IME_FLAG_NO_ENTER_ACTION after the base class fills the editor
 * info. The keyboard then offers its action key instead of a plain enter, even for multi-line
 * input.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.google.android.material.textfield.TextInputEditText

class TextInputIgnoreNewLine : TextInputEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return super.onCreateInputConnection(outAttrs).also {
            // ANDing with the inverted flag removes only that bit and keeps every other option.
            outAttrs.imeOptions = (outAttrs.imeOptions) and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
    }
}
