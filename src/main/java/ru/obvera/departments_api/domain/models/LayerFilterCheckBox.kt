/*
 * Pairs a filter code, matched against point data, with its display title.
 */
package ru.obvera.departments_api.domain.models

data class LayerFilterCheckBox(val codeFilter: String, val titleFilter: String)
