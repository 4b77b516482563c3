/*
 * Builds items showing a first letter only where it changes from the previous name.
 */
package ru.obvera.document.data

import ru.obvera.document_api.data.models.Citizenship

fun List<Citizenship>.toCitizenshipItems(): List<CitizenshipItem> {
    var letter: Char? = null
    return map { citizenship ->
        val needShowLetter = !(letter != null && citizenship.name.first() == letter)
        letter = citizenship.name.first()
        CitizenshipItem(citizenship, if (needShowLetter) citizenship.name.first().toString() else null)
    }
}
