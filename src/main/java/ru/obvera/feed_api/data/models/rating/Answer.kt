/*
 * Holds one quiz answer option with all-nullable fields, plus mutable selection, comment and
 * question-type state.
 */
package ru.obvera.feed_api.data.models.rating

data class Answer(
    val id: Int?,
    val max: Int?,
    val min: Int?,
    val orderNumber: Int?,
    val otherAnswer: Boolean?,
    val questionId: Int?,
    val quizGroupId: Int?,
    val quizId: Int?,
    val text: String?,
    val type: String?
) {
    /**
     * Body properties are left out of data class equals, hashCode and copy.
     */
    var typeQuestion: Question.Type? = null
    var isSelected: Boolean = false
    var comment: String? = null
}
