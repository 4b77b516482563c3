/*
 * Defines a data-free singleton case of ProcuratoryContent, shared as one instance wherever it is
 * used.
 */
package ru.obvera.profile.domain.procuratory

object HasMoreActiveProcuratory : ProcuratoryContent()
