package ru.obvera.profile_api.data

import javax.inject.Inject
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.UserContactResponse

/**
 * The signed-in user's profile: personal data, contacts and addresses.
 */
interface ProfileRepository {
    suspend fun getPersonal(userId: String): NetworkResult<PersonalResponse>
    /** The signed-in user's own personal data. */
    suspend fun getProfile(): NetworkResult<PersonalResponse>
    suspend fun getContacts(userId: String): NetworkResult<UserContactResponse>
    suspend fun addAddress(address: EsiaAddress): NetworkResult<EsiaAddress>
    suspend fun updateEsiaAddress(address: EsiaAddress): NetworkResult<EsiaAddress>
    suspend fun removeAddress(id: Int): NetworkResult<Unit>
}

/**
 * Addresses are kept under the user whose id [ProfilePrefs] holds.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val service: ProfileApiService,
    private val profilePrefs: ProfilePrefs
) : ProfileRepository {

    override suspend fun getPersonal(userId: String) = service.getPersonal(userId)

    override suspend fun getProfile() = service.getPersonal(profilePrefs.userId())

    override suspend fun getContacts(userId: String) = service.getContacts(userId)

    override suspend fun addAddress(address: EsiaAddress) = service.addAddress(profilePrefs.userId(), address)

    /** An address without an id has no record to update yet, so it is added. */
    override suspend fun updateEsiaAddress(address: EsiaAddress) =
        address.id?.let { service.updateAddress(profilePrefs.userId(), it, address) } ?: addAddress(address)

    override suspend fun removeAddress(id: Int) = service.removeAddress(profilePrefs.userId(), id)
}
