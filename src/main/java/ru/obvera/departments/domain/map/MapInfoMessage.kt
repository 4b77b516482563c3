/*
 * Error and info message types for the map bottom sheet.
 */
package ru.obvera.departments.domain.map

enum class MapInfoMessage {
    ERROR_GET_LAYERS,
    ERROR_GET_FILTERS,
    ERROR_GET_POINTS,
    ERROR_GET_GEOCODE_DATA,
    INFO_ZOOM_UNDER,
    FROM_DEPARTMENT_DETAILS,
}
