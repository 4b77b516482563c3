/*
 * One list entry holding two zone strings, an int zone, a selection flag and an index.
 */
package ru.obvera.profile.domain.notification

data class ItemTz(
    val utcZone: String,
    val locationZone: String,
    val currentZone: Int,
    val isSelected: Boolean,
    val indexTz: Int
)
