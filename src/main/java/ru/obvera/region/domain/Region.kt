/*
 * Region list item: title, okato code and a selected flag, false by default.
 */
package ru.obvera.region.domain

data class Region(
    val title: String?,
    val okato: String?,
    val selected: Boolean = false
)
