package ru.obvera.core.utils.date

/**
 * Какая из двух дат сервера позже: true — первая (или вторая не задана), false — вторая;
 * null — не задана ни одна.
 */
fun compareDates(first: String?, second: String?): Boolean? {
    val firstDate = DateFormatter.parse(first)
    val secondDate = DateFormatter.parse(second)
    return when {
        firstDate == null && secondDate == null -> null
        secondDate == null -> true
        firstDate == null -> false
        else -> !firstDate.before(secondDate)
    }
}
