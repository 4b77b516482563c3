/*
 * Wraps a citizenship with its row state: an optional first letter, divider style, and popular and
 * selected flags.
 */
package ru.obvera.profile.data

import ru.obvera.profile_api.data.models.Citizenship

data class CitizenshipItem(
    val citizenship: Citizenship,
    val firstLetter: String?,
    val isShowTopDivider: Boolean,
    val isBigDivider: Boolean,
    val isPopular: Boolean,
    val isSelected: Boolean,
)
