package ru.obvera.faq_api.data

/**
 * Вопрос справочного центра с ответом. Open, so the screens can keep it in their parcelable items.
 */
open class FaqItem {
    var id: Int? = null
    var code: String? = null
    var title: String? = null
    var question: String? = null
    var answer: String? = null
    var shortAnswer: String? = null
    var description: String? = null
    var categoryId: Int? = null
    var categoryCode: String? = null
    var parentCategoryCode: String? = null
    var orderNumber: Int? = null
    var metaTitle: String? = null
    var metaDescription: String? = null
    var metaKeyWords: String? = null
}
