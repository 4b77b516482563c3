/*
 * Holds display state for one education card: a progress flag, title, description and up to two
 * links, the second hidden, blank and inert by default.
 */
package ru.obvera.document.data

import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.toLocalizedText

data class EducationDataItem(
        val isProgress: Boolean,
        val title: LocalizedText,
        val description: LocalizedText,
        val firstLinkText: LocalizedText,
        val firstLinkEnable: Boolean,
        val firstLinkClickListener: () -> Unit,
        val secondLinkText: LocalizedText = "".toLocalizedText(),
        val secondLinkVisible: Boolean = false,
        val secondLinkClickListener: () -> Unit = {}
)
