/*
 * Describes a block of quiz questions with switcher settings, parsing comma-separated block id
 * strings into integer lists on each access.
 */
package ru.obvera.feed_api.data.models.rating

data class Block(
    val extId: String?,
    val id: Int?,
    val name: String?,
    val orderNumber: Int?,
    val questions: List<Question>?,
    val required: Boolean?,
    val switcher: Boolean?,
    val switcherBlock: Boolean?,
    val switcherOffBlocks: String?,
    val switcherOnBlocks: String?
) {
    /**
     * Declared in the body, so equality ignores selection.
     */
    var isSelected: Boolean = false

    val switcherOnBlocksInt: List<Int>
        get() = switcherOnBlocks.toIntList()

    val switcherOffBlocksInt: List<Int>
        get() = switcherOffBlocks.toIntList()


    /**
     * Очистка ответов каждого вопроса
     */
    fun clearAnswers() {
        questions?.forEach { question ->
            question.clearAnswers()
        }
    }

    /**
     * Null becomes empty and unparsable entries are dropped, so "1, x,3" gives [1, 3] and null
     * gives [].
     */
    private fun String?.toIntList(): List<Int> =
        orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
}
