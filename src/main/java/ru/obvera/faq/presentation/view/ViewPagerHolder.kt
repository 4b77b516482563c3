/*
 * Contract for a holder that takes FAQ question items one at a time.
 */
package ru.obvera.faq.presentation.view

import ru.obvera.faq.model.FaqQuestionItem

interface ViewPagerHolder {
    fun addItem(item: FaqQuestionItem)
}
