/*
 * Input filter that accepts an edit only if every inserted character is a letter, digit or hyphen.
 */
package ru.obvera.document.data

import android.text.InputFilter
import android.text.Spanned

class ForeignPassportSymbolsFilter : InputFilter {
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
                if ((!source[i].isLetterOrDigit()) && (source[i].toString() != "-")) {
                    // One bad character drops the whole inserted chunk, not just that character.
                    return ""
                }
            }
        }
        // Null tells the framework to keep the edit unchanged.
        return null
    }
}
