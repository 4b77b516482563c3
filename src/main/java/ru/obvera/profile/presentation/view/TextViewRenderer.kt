/*
 * A function object that writes a LocalizedText into a TextView through the setLocalizedText
 * extension, so it can be passed wherever a (TextView, LocalizedText) function is expected.
 */
package ru.obvera.profile.presentation.view

import android.widget.TextView
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.setLocalizedText

internal object TextViewRenderer : (TextView, LocalizedText) -> Unit {
    override fun invoke(view: TextView, text: LocalizedText) {
        view.setLocalizedText(text)
    }
}
