package ru.obvera.feed.data.quiz

/** Шаги опроса о качестве услуги. */
enum class QuizStep { WELCOME, QUESTION, CONTACTS, END }

/** Состояние загрузки опроса и отправки ответов. */
enum class LoadState {
    LOADING, SUCCESSFUL, ERROR, ERROR_EXPIRED, ERROR_ALREADY_SENT, ERROR_SERVICE_NOT_AVAILABLE;

    companion object {
        /** Состояния, в которых опрос пройти нельзя: его закрывают без вопроса. */
        fun blockingStates() = setOf(ERROR_EXPIRED, ERROR_ALREADY_SENT, ERROR_SERVICE_NOT_AVAILABLE)

        /** Состояния, в которых шаг показывает ошибку вместо содержимого. */
        fun errorStates() = blockingStates() + ERROR
    }
}

/** Контакты для ответа ведомства на оценку. */
data class ContactsState(val phone: String? = null, val email: String? = null, val isValid: Boolean = true)
