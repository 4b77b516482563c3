package ru.obvera.faq.model

/**
 * Категория FAQ, которая содержит список вопросов
 */
data class FaqCategoryModel(
        /**
         * Наименование категории FAQ
         */
        val title: String,
        /**
         * Список FAQ
         */
        val questions: ArrayList<FaqQuestionItem>
)
