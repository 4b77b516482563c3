/*
 * Defines a data-free singleton case of ProcuratoryContent, so every reference to it is the same
 * instance.
 */
package ru.obvera.profile.domain.procuratory

object CollapseActiveProcuratory : ProcuratoryContent()
