/*
 * Lists the three kinds of identifier a confidant search can be keyed by.
 */
package ru.obvera.profile.data.enums

enum class ConfidantSearchType {
    SNILS,
    PASPORT,
    PHONE
}
