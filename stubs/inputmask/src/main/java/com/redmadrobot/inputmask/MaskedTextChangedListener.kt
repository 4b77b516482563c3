/*
 * Stand-in for the input-mask library (com.redmadrobot:input-mask-android), which no registry serves.
 * Own code with only the members the app calls: a TextWatcher that formats an EditText by a mask and
 * hands the extracted value on. Mask syntax: inside [] '0' digit, '9' optional digit, 'A' letter,
 * 'a' optional letter, '_' letter or digit, '-' optional letter or digit, '…' repeats the previous
 * optional kind; {} fixed chars that are shown and extracted; any other char is shown, not extracted.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    val primaryFormat: String,
    private val field: EditText,
    private val autocomplete: Boolean = true,
    private val listener: TextWatcher? = null,
    private val valueListener: ValueListener? = null,
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** Result of applying the mask to a text. */
    data class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private class Slot(val kind: Char, val fixed: Boolean, val extracted: Boolean, val repeat: Boolean = false) {
        val optional get() = !fixed && (repeat || kind == '9' || kind == 'a' || kind == '-')
        fun accepts(c: Char): Boolean = when (kind) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private val slots: List<Slot> = parse(primaryFormat)
    private var selfChange = false
    private var deleting = false
    /** Where the edit ended in the text as typed: the place being edited. */
    private var edited = 0

    /** Formats [text] by the mask; fixed chars already in place are taken over, other stray chars skipped. */
    fun apply(text: CharSequence, autocomplete: Boolean = this.autocomplete): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var s = 0
        while (s < slots.size) {
            val slot = slots[s]
            if (slot.fixed) {
                if (i >= text.length && !(autocomplete && text.isNotEmpty())) break
                formatted.append(slot.kind)
                if (slot.extracted) extracted.append(slot.kind)
                if (i < text.length && text[i] == slot.kind) i++
                s++
                continue
            }
            if (slot.optional) {
                // The text ends in the optional slots: they wait for what is typed next, no fixed char is put after them
                if (i >= text.length) break
                if (slot.accepts(text[i])) {
                    formatted.append(text[i]); extracted.append(text[i]); i++
                    if (!slot.repeat) s++
                } else s++
                continue
            }
            while (i < text.length && !slot.accepts(text[i])) i++
            if (i >= text.length) break
            formatted.append(text[i]); extracted.append(text[i]); i++
            s++
        }
        val complete = (i >= text.length || s >= slots.size) && slots.drop(s).none { !it.fixed && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!selfChange) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfChange) return
        deleting = before > 0 && count == 0
        edited = start + count
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        // After a deletion no fixed chars are appended, so a trailing separator can be erased.
        val result = apply(s, autocomplete && !deleting)
        if (result.formattedText != s.toString()) {
            // The caret stays at the place edited: after what the mask makes of the text before it
            val caret = apply(s.subSequence(0, minOf(edited, s.length)), autocomplete && !deleting).formattedText.length
            selfChange = true
            s.replace(0, s.length, result.formattedText)
            field.setSelection(minOf(caret, field.text?.length ?: 0))
            selfChange = false
        }
        listener?.afterTextChanged(s)
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            valueListener: ValueListener? = null,
            autocomplete: Boolean = true,
            listener: TextWatcher? = null,
        ): MaskedTextChangedListener {
            val masked = MaskedTextChangedListener(primaryFormat, editText, autocomplete, listener, valueListener)
            editText.addTextChangedListener(masked)
            return masked
        }

        private fun parse(format: String): List<Slot> {
            val result = ArrayList<Slot>()
            var mode = ' '
            for (c in format) {
                when {
                    c == '[' || c == '{' -> mode = c
                    c == ']' || c == '}' -> mode = ' '
                    mode == '[' && c == '…' -> result += Slot(result.lastOrNull()?.kind ?: '-', fixed = false, extracted = true, repeat = true)
                    mode == '[' -> result += Slot(c, fixed = false, extracted = true)
                    mode == '{' -> result += Slot(c, fixed = true, extracted = true)
                    else -> result += Slot(c, fixed = true, extracted = false)
                }
            }
            return result
        }
    }
}
