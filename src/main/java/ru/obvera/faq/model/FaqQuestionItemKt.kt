/*
 * Copies any FaqItem into a new FaqQuestionItem one field at a time, so it can be parceled. The
 * result is always a plain FaqQuestionItem; a FaqLoadingItem passed in, for example, comes back as
 * a question item.
 */
package ru.obvera.faq.model

import ru.obvera.faq_api.data.FaqItem

fun FaqItem.toParcelable(): FaqQuestionItem {
    val item = FaqQuestionItem()
    item.description = this.description
    item.metaKeyWords = this.metaKeyWords
    item.metaDescription = this.metaDescription
    item.metaTitle = this.metaTitle
    item.categoryCode = this.categoryCode
    item.parentCategoryCode = this.parentCategoryCode
    item.categoryId = this.categoryId
    item.shortAnswer = this.shortAnswer
    item.answer = this.answer
    item.question = this.question
    item.orderNumber = this.orderNumber
    item.title = this.title
    item.id = this.id
    item.code = this.code
    return item
}
