/*
 * Shows a password field as a sequence of the same length in which every character is DOT, so no
 * typed character is ever displayed, not even the last one.
 */
package ru.obvera.uicomponents.view.edit_text

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Скрывает все символы пароля сразу, без показа последнего введённого символа.
 */
class HiddenPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence =
        HiddenChars(source)

    private class HiddenChars(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = DOT
        // Wraps the slice of the source, so the masked slice keeps the slice's length.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            HiddenChars(source.subSequence(startIndex, endIndex))
        override fun toString(): String = DOT.toString().repeat(length)
    }

    private companion object {
        const val DOT = '\u2022'
    }
}
