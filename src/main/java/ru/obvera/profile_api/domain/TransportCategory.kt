/*
 * Turns a category string in any letter case into a TransportCategory constant, or null when none
 * matches.
 */
package ru.obvera.profile_api.domain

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
        fun convertCategory(category: String): TransportCategory? {
            return when {
                // Tm and Tb contain lowercase letters, so valueOf on uppercased input cannot find
                // them; comparing uppercase forms first makes "tm" or "TM" give Tm, while "c1e"
                // reaches valueOf as C1E.
                category.uppercase(Locale.getDefault()) == Tm.name.uppercase(Locale.getDefault()) -> Tm
                category.uppercase(Locale.getDefault()) == Tb.name.uppercase(Locale.getDefault()) -> Tb
                values().map { it.name }.contains(category.uppercase(Locale.getDefault())) ->
                    valueOf(category.uppercase(Locale.getDefault()))

                else -> null
            }
        }
    }
}
