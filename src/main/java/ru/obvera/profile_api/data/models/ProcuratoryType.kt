/*
 * Separates procuratories into two kinds, MY and ISSUED.
 */
package ru.obvera.profile_api.data.models

enum class ProcuratoryType {
    MY,
    ISSUED
}
