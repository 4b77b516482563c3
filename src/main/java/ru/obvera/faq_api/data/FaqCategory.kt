/*
 * Holds one help-center category as mutable nullable properties, nesting its questions in faqs and
 * its subcategories in children, so one object can carry a whole tree.
 */
package ru.obvera.faq_api.data

/**
 * Категория справочного центра: её вопросы и подкатегории.
 */
open class FaqCategory {
    var id: Int? = null
    var parentId: Int? = null
    var code: String? = null
    var parentCode: String? = null
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    var orderNumber: Int? = null
    var faqs: List<FaqItem>? = null
    var children: List<FaqCategory>? = null
    var metaTitle: String? = null
    var metaDescription: String? = null
    var metaKeyWords: String? = null
}
