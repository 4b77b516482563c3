/*
 * A question as localized text, paired with a plain-string answer.
 */
package ru.obvera.document.data.income

import ru.obvera.core.utils.text.LocalizedText

data class PopularQuestion(
    val question: LocalizedText,
    val answer: String
)
