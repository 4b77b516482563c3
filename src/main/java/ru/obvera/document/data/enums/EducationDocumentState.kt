/*
 * Education document states: no data, searching, updating, received, not found, update error.
 */
package ru.obvera.document.data.enums

enum class EducationDocumentState {
    NO_DATA,
    SEARCH,
    UPDATING,
    DATA_RECEIVED,
    DATA_NOT_FOUND,
    UPDATE_ERROR
}
