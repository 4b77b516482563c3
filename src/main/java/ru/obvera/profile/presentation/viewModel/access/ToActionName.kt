/*
 * Turns an offer details element into its name, or empty text when the name is null.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.profile_api.data.models.OfferDetailsElement

internal object ToActionName : (OfferDetailsElement) -> CharSequence {
    override fun invoke(action: OfferDetailsElement) = action.name ?: ""
}
