/*
 * Input filter that accepts typed or pasted text only if every character is a letter, digit or
 * hyphen.
 */
package ru.obvera.profile.data

import android.text.InputFilter
import android.text.Spanned

internal class ForeignPassportSymbolsFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        source?.let {
            for (i in start until end) {
                // One bad character drops the whole inserted chunk, so pasting "AB#1" inserts
                // nothing.
                if (!source[i].isLetterOrDigit() && source[i].toString() != "-")
                    return ""
            }
        }
        return null
    }
}
