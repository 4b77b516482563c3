/*
 * Names the two filter groups, each carrying its own key string.
 */
package ru.obvera.departments_api.domain.models

enum class FilterMode(val modeFilter: String) {
    FEATURES_SERVICE("features"), SCHEDULE("opnModes")
}
