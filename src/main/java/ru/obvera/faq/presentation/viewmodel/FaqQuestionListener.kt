/*
 * Declares three ways to open a FAQ question: by id, by id with a category, or by item with an
 * optional origin.
 */
package ru.obvera.faq.presentation.viewmodel

import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqQuestionItem

interface FaqQuestionListener {
    fun openFaqItem(id: String)
    fun openFaqItem(id: String, categoryCode: String)
    fun openFaqItem(faq: FaqQuestionItem, from: FaqFromType? = null)
}
