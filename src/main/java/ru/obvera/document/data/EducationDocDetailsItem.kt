/*
 * Describes one education document and derives a level label and a printable document number once,
 * at construction.
 */
package ru.obvera.document.data

data class EducationDocDetailsItem(
        val eduLevel: Int,
        val fullName: String,
        val shortName: String,
        val serie: String,
        val number: String,
        val startYear: Int?,
        val finishYear: Int?,
        val issueDate: String? = null,
        val registerDocumentNumber: String? = null,
        val eduName: String? = null,
        val specialty: String? = null,
) {
    val eduLevelName: String
    val fullNumber: String

    /**
     * Both derived fields sit outside the constructor, so equals, hashCode and toString ignore
     * them, while copy() reruns this block.
     */
    init {
        // Only levels 1 to 6 get a label; any other value, such as 0 or 7, gives an empty string.
        eduLevelName = when (eduLevel) {
            1 -> EDU_LEVEL_1
            2 -> EDU_LEVEL_2
            3 -> EDU_LEVEL_3
            4 -> EDU_LEVEL_4
            5 -> EDU_LEVEL_5
            6 -> EDU_LEVEL_6
            else -> ""
        }
        // Series "12" with number "345" gives "12 345"; an empty series gives just "345".
        fullNumber = "${if(serie.isNotEmpty()) "$serie " else ""}$number"
    }

    companion object {
        private const val EDU_LEVEL_1 = "Высшее образование"
        private const val EDU_LEVEL_2 = "Среднее общее образование"
        private const val EDU_LEVEL_3 = "Cреднее профессиональное образование"
        private const val EDU_LEVEL_4 =
            "Сведения о выданных сертификатах о владении русским языком"
        private const val EDU_LEVEL_5 = "Профессиональное обучение"
        private const val EDU_LEVEL_6 = "Дополнительное профессиональное образование"
    }
}
