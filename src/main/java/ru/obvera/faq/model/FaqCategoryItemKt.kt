/*
 * Copies a plain FaqCategory field by field into its parcelable form, and derives the flags that
 * decide how a category is opened.
 */
package ru.obvera.faq.model

import ru.obvera.faq_api.data.FaqCategory

fun FaqCategory.toParcelable(): FaqCategoryItem {
    val item = FaqCategoryItem()
    item.parentId = this.parentId
    // The faqs and children lists are assigned as they are; their elements are converted only when
    // writeToParcel runs.
    item.faqs = this.faqs
    item.description = this.description
    item.children = this.children
    item.code = this.code
    item.parentCode = this.parentCode
    item.icon = this.icon
    item.id = this.id
    item.title = this.title
    item.metaDescription = this.metaDescription
    item.metaKeyWords = this.metaKeyWords
    item.metaTitle = this.metaTitle
    item.orderNumber = this.orderNumber
    return item
}

/**
 * True for zero or one child: with 1 child, 1 < 2 gives true.
 */
internal val FaqCategoryItem.shouldOpenSubcategory: Boolean
    get() = children.orEmpty().size < 2

/**
 * True only when shouldOpenSubcategory holds and neither the first child nor the category itself
 * has questions.
 */
fun FaqCategoryItem.isFaqsEmpty() =
    shouldOpenSubcategory && (children?.firstOrNull()?.faqs.isNullOrEmpty() && faqs.isNullOrEmpty())
