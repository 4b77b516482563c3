/*
 * Lists transport categories and turns a category string into one of them, ignoring letter case.
 */
package ru.obvera.document_api.domain

import java.util.Locale

enum class TransportCategory {
    A,
    A1,
    B,
    BE,
    B1,
    C,
    CE,
    C1,
    C1E,
    D,
    DE,
    D1,
    D1E,
    M,
    Tm,
    Tb;

    companion object {
        /**
         * Tm and Tb are handled first because their names are mixed case, so valueOf on "TM" would
         * fail. The contains check makes an unknown string such as "X" return null instead of
         * throwing.
         */
        fun convertCategory(category: String): TransportCategory? {
            val upperCategory = category.uppercase(Locale.getDefault())
            return when {
                upperCategory == Tm.name.uppercase(Locale.getDefault()) -> Tm
                upperCategory == Tb.name.uppercase(Locale.getDefault()) -> Tb
                values().map { it.name }.contains(category.uppercase(Locale.getDefault())) ->
                    valueOf(category.uppercase(Locale.getDefault()))
                else -> null
            }
        }
    }
}
