package ru.obvera.feed.presentation.view.quiz.question

import androidx.annotation.StringRes
import ru.obvera.feed.R
import ru.obvera.feed_api.data.models.rating.Question

/**
 * Шаг вопросов опроса: текущий вопрос с зависящими от его ответов, id выбранных ответов, сменились ли вопросы,
 * отвечено ли на обязательные, текст кнопки «далее» и видимость кнопок шага.
 */
data class QuestionState(
    val selectedAnswerIds: List<Int> = emptyList(),
    val questions: List<Question> = emptyList(),
    val switchedQuestions: Boolean = false,
    val validData: Boolean = false,
    @StringRes val nextButtonRes: Int = R.string.quiz_question_next,
    val furtherButton: Boolean = false,
    val previousButton: Boolean = false,
)
