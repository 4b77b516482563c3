/*
 * Wraps archived procuratory items into a single ProcuratoryContent entry. Its mutable expanded
 * flag starts false and is part of equality.
 */
package ru.obvera.profile.domain.procuratory

data class ArchiveProcuratoryGroupedItem(
    val archiveProcuratoryItems: List<ArchiveProcuratoryItem>,
    var expanded: Boolean = false
): ProcuratoryContent()
