/*
 * Lists the four description values a SNILS check result can carry.
 */
package ru.obvera.document_api.data.models

enum class SnilsCheckResultDescription {
    SNILS_NOT_USED,

    SNILS_SIMPLE,

    SNILS_STANDARD,

    SNILS_TRUSTED,
}
