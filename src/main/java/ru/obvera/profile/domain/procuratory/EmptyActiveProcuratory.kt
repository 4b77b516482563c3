/*
 * Defines a data-free singleton case of ProcuratoryContent that holds no fields and is matched by
 * identity.
 */
package ru.obvera.profile.domain.procuratory

object EmptyActiveProcuratory : ProcuratoryContent()
