/*
 * Enumerates three item type tags; nothing shown here references them.
 */
package ru.obvera.document.data.income

enum class TwoNdflItemType {
    TWO_NDFL,
    TWO_NDFL_EMPTY,
    WIDGET_UPDATE_DATA
}
