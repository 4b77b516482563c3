/*
 * Tracks the checked state of one offer detail row as a flow that starts checked, so observers see
 * each toggle.
 */
package ru.obvera.profile.domain.offer

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.profile_api.data.models.OfferDetailsElement

data class OfferDataItemViewModel(val offerDetailsElement: OfferDetailsElement) {
    /**
     * The row is locked only when required is true; a null or false value leaves it toggleable.
     */
    val isEnabled = offerDetailsElement.required != true
    val isChecked = MutableStateFlow(true)

    fun onClick() {
        if (isEnabled) {
            isChecked.value = !isChecked.value
        }
    }
}
