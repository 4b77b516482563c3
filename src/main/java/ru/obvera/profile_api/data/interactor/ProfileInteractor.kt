package ru.obvera.profile_api.data.interactor

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.responses.Config
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.profile_api.data.responses.UserContactResponse

/**
 * The personal account's settings loaded after sign-in: the config and the user's consent settings.
 */
interface ProfileInteractor {
    suspend fun getConfig(): NetworkResult<Config>
    suspend fun getPermissions(token: String): NetworkResult<PermissionsSettingsResponse>
    /** The signed-in user's contacts. */
    suspend fun loadContacts(): NetworkResult<UserContactResponse>
    /** The signed-in user's vehicles (the person's data with the vehicles embedded). */
    suspend fun getVehicles(): NetworkResult<PersonalResponse>
}

class ProfileInteractorImpl @Inject constructor(
    private val service: ProfileApiService,
    private val profilePrefs: ProfilePrefs?
) : ProfileInteractor {
    constructor(service: ProfileApiService) : this(service, null)

    override suspend fun getConfig() = service.getConfig()

    /** [token] is the session's access token, sent as a bearer token. */
    override suspend fun getPermissions(token: String) = service.getPermissionsSettings("Bearer $token")

    override suspend fun loadContacts() = service.getOwnContacts()

    override suspend fun getVehicles() = service.getPersonal(profilePrefs?.userId().orEmpty(), "(vehicles.elements)")
}
