package ru.obvera.feed_api.data.models.rating

/*
 * Модель представляющая вопрос в анкете
 */
data class Question(
    val answers: MutableList<Answer>?,
    val blockId: Int?,
    val counting: Boolean?,
    val id: Int?,
    val questionCode: String?,
    val quizId: Int?,
    val required: Boolean?,
    val text: String?,
    val type: Type?,
    val switcherQuestionEnable: String?
) {

    /**
     * Перечисление возможных типов вопросов
     */
    enum class Type {
        RADIO,

        CHECKBOX,

        TEXTAREA,

        TEXTAREA1,

        RATING
    }

    /**
     * Получение списка зависимых вопросов от ответов [dependentAnswerId]
     * @return список id вопросов
     */
    val dependentQuestionId: List<Int>
        get() = switcherQuestionEnable?.split(":")
            ?.first()
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }
            ?: emptyList()

    /**
     * Получение списка ответов, от которых зависит вопрос
     */
    val dependentAnswerId: List<Int>
        get() = switcherQuestionEnable?.split(":")
            ?.last()
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }
            ?: emptyList()

    /**
     * Номер вопроса
     */
    var number: Int = 0

    /**
     * Метод для удаления параметров выбранности ответа и комментариев
     */
    fun clearAnswers() {
        answers?.forEach {
            it.isSelected = false
            // A comment alone counts as an answer in answeredCount, so it is reset together with
            // the selection.
            it.comment = null
        }
    }

    /**
     * Проверка на то, есть ли у вопроса хотя бы один ответ
     */
    var hasAnswers: Boolean = false
        get() = answeredCount > 0

    /**
     * Количество выбранных хотя бы одним способом ответов
     */
    var answeredCount: Int = 0
        get() = answers?.count { it.isSelected || !it.comment.isNullOrEmpty() } ?: 0

    /**
     * Список с id выбранных пользователем ответов
     */
    val selectedAnswerIds: List<Int>
        get() = answers?.filter { it.isSelected || !it.comment.isNullOrEmpty() }?.map { it.id ?: 0 }
            ?: emptyList()

    /**
     * Установка данных о выбранности ответа для вопроса типа рейтинг.
     * Выбирается ответ с индексом rating - 1
     */
    fun setRatingAnswer(rating: Float) {
        // Clearing first leaves only the rated answer selected, and stale comments no longer count
        // as answered.
        clearAnswers()
        // The rating is 1-based and truncated, so 3.0 or 3.7 selects the third answer. A rating of
        // 0, a negative one, or one beyond the answer count selects nothing and leaves every
        // answer cleared.
        answers?.getOrNull(rating.toInt() - 1)?.isSelected = true
    }
}
