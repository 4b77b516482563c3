/*
 * Sealed root of procuratory list entries, so an exhaustive when must handle every subclass
 * declared alongside it.
 */
package ru.obvera.profile.domain.procuratory

sealed class ProcuratoryContent
