/*
 * Holds single-letter status codes for a procuratory, compared as plain strings.
 */
package ru.obvera.profile_api.data.models

object ProcuratoryStatus {
        const val NORMAL = "A" //действующая
        const val BACKED = "D" //отозванная
}
