/*
 * Holds the chosen feature and open-mode filter values as mutable string lists, both starting
 * empty.
 */
package ru.obvera.departments_api.domain.models

data class SelectedFilters(
    val features: MutableList<String> = mutableListOf(),
    val openMode: MutableList<String> = mutableListOf()
)
