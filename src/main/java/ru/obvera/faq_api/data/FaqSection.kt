/*
 * Describes one FAQ block; faqs and categories are mutable, nullable lists that default to empty
 * when the object is built in Kotlin.
 */
package ru.obvera.faq_api.data

data class FaqSection(
    val id: Int?,
    val title: String?,
    val categoryId: Int?,
    val categoryCode: String?,
    var faqs: List<FaqItem>? = listOf(),
    var categories: List<FaqCategory>? = listOf(),
    val personSwitcherOn: Boolean,
    val elementType: ElementType?,
    val buttonType: String?,
    val orderNumber: Int?,
    val maxElement: Int?
)
