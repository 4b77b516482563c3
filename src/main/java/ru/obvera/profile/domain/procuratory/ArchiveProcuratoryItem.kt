/*
 * Describes one archived procuratory record; id and title may be null, while the expiry date
 * string never is.
 */
package ru.obvera.profile.domain.procuratory

data class ArchiveProcuratoryItem(
    val id: String?,
    val title: String?,
    val dateExpired: String
)
