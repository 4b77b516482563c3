package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse

/**
 * Loads the permission settings for the token held by the view model's pin holder.
 */
class PermissionsSettingsFetcher(private val model: PincodeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<PermissionsSettingsResponse> {
        // The token is read from the pin holder on every call, so a replaced token is used next
        // time.
        val token = model.pinHolder.getToken()
        return model.profileInteractor.getPermissions(token)
    }
}
