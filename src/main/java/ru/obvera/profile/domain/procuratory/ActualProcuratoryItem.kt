/*
 * Represents one current procuratory entry as a ProcuratoryContent case, with nullable id, name
 * and date plus a list of action strings.
 */
package ru.obvera.profile.domain.procuratory

data class ActualProcuratoryItem(
    val id: String?,
    val name: String?,
    val date: String?,
    val actions: List<String>
): ProcuratoryContent()
