package ru.obvera.profile_api.data.interactor

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.responses.Config
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.profile_api.data.responses.UserContactResponse
import ru.obvera.profile_api.data.responses.CheckEmailResponse
import ru.obvera.profile_api.data.responses.RegisterEmailResponse
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactCreateRequest
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.domain.BiometricData
import ru.obvera.epgunetwork.response.ApiResponse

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
    /** Whether [email] is a verified contact of another account. */
    suspend fun checkEmail(email: String): NetworkResult<CheckEmailResponse>
    /** Adds [email]; it waits for its code until confirmed. */
    suspend fun createEmail(contact: Contact?, email: String): NetworkResult<RegisterEmailResponse>
    /** Changes the [contact]'s e-mail to [email], which waits for its code. */
    suspend fun updateEmail(contact: Contact?, email: String): NetworkResult<RegisterEmailResponse>
    /** Sends a new code for the pending e-mail. */
    suspend fun updateVrfCode(contact: Contact?, email: String): NetworkResult<RegisterEmailResponse>
    /** Withdraws the pending e-mail change. */
    suspend fun cancelEmail(contact: Contact?, email: String): NetworkResult<RegisterEmailResponse>
    /** The systems that hold the user's biometric data, and their status (A - registered). */
    suspend fun fetchBiometricData(): NetworkResult<BiometricData>
    /** Withdraws the user's biometric data from the system [systemId]. */
    suspend fun disableBiometric(systemId: String): NetworkResult<ApiResponse>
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

    override suspend fun checkEmail(email: String) = service.checkEmail(ContactType.EMAIL.type, email)

    override suspend fun createEmail(contact: Contact?, email: String) =
        service.createEmail(profilePrefs?.userId().orEmpty(), ContactCreateRequest(email, ContactType.EMAIL, DocumentStatus.NOT_VERIFIED))

    override suspend fun updateEmail(contact: Contact?, email: String) =
        service.updateEmail(profilePrefs?.userId().orEmpty(), contact?.id ?: 0, contact!!.copy(value = email))

    override suspend fun updateVrfCode(contact: Contact?, email: String) = service.sendEmailCode(contact?.id ?: 0)

    override suspend fun cancelEmail(contact: Contact?, email: String) = service.cancelEmail(profilePrefs?.userId().orEmpty(), contact?.id ?: 0)

    override suspend fun fetchBiometricData() = service.getBiometricData(profilePrefs?.userId().orEmpty())

    override suspend fun disableBiometric(systemId: String) = service.disableBiometric(profilePrefs?.userId().orEmpty(), systemId)
}
