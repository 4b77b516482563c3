/*
 * Groups offer detail rows under one organisation name, with an expansion flag that starts
 * collapsed and flips on each onClick.
 */
package ru.obvera.profile.domain.offer

import kotlinx.coroutines.flow.MutableStateFlow

data class OfferOrganisationItemViewModel(val orgGroup: String, val list: List<OfferDataItemViewModel>) {
    val isExpanded = MutableStateFlow(false)

    fun onClick() {
        isExpanded.value = !isExpanded.value
    }
}
