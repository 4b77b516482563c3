/*
 * Suspend callable that fetches, from the view model's profile repository, the card profile for
 * the card number fixed at construction.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal class ProfileLoader(
    private val model: BankCardSettingsViewModel,
    private val cardNumber: String
) {

    suspend operator fun invoke(): NetworkResult<ApiResponse> {
        // Each invoke sends a new request with the same cardNumber, and nothing is cached.
        return model.profileRepository.getCardProfile(cardNumber)
    }
}
