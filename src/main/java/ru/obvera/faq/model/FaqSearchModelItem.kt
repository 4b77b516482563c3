/*
 * A search row: either a wrapped FaqSearchItem, or the single RobotQuestion entry.
 */
package ru.obvera.faq.model

import ru.obvera.faq_api.data.FaqSearchItem

sealed class FaqSearchModelItem {
    data class DataItem(val faqItem: FaqSearchItem): FaqSearchModelItem()
    object RobotQuestion: FaqSearchModelItem()
}
