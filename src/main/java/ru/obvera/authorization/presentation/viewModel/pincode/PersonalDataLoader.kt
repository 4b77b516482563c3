/*
 * Fetches the current user's personal data as a suspend callable.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.PersonalResponse

/**
 * Loads the personal data via profileService.getPersonal().
 */
class PersonalDataLoader(private val model: PincodeViewModel) {
    /**
     * The user id is read from profilePrefs at each call, not at construction.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<PersonalResponse> =
        model.profileService.getPersonal(model.profilePrefs.getUserId())
}
