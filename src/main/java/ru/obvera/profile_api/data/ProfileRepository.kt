package ru.obvera.profile_api.data

import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.obvera.address_api.data.model.CommonAddress
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.models.consent.DenyConsentBody
import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentsBody
import ru.obvera.profile_api.data.responses.ConsentsResponse
import ru.obvera.profile_api.data.models.ConfidantBody
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryCreateBody
import ru.obvera.profile_api.data.models.ProcuratoryResponse
import ru.obvera.profile_api.data.models.ProcuratoryActionsResponse
import ru.obvera.profile_api.data.models.Confidant
import ru.obvera.profile_api.data.requestBodies.notification.SetNotificationPlan
import ru.obvera.profile_api.data.responses.notification.NotificationPeriodResponse
import ru.obvera.profile_api.data.responses.notification.NotificationPlanResponse
import ru.obvera.profile_api.data.models.ConfidantOrgResponse
import ru.obvera.profile_api.data.models.ChangePasswordRequest
import ru.obvera.profile_api.data.models.ChangePasswordRequestElement
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactCreateRequest
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.models.PassRule
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.profile_api.data.requestBodies.ChangeStatusEsRequestBody
import ru.obvera.profile_api.data.requestBodies.EmailConfirmBody
import ru.obvera.profile_api.data.responses.AvatarResponse
import ru.obvera.profile_api.data.responses.CheckMobileUsed
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse
import ru.obvera.profile_api.data.responses.OfferDetailsResponse
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.profile_api.data.responses.PermissionsResponse
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.UserActionsResponse
import ru.obvera.profile_api.data.responses.UserContactResponse
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestDetailResponse
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsConsentsResponse
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsConsentResponse
import ru.obvera.profile_api.data.requestBodies.InterdepartmentalRequestsConsentBody
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsResponse
import ru.obvera.profile_api.data.responses.NameServiceResponse
import ru.obvera.profile_api.data.requestBodies.gupost.GuPostSubscriptionRequestBody
import ru.obvera.profile_api.data.responses.gupost.GuPostSubscriptionResponse
import ru.obvera.profile_api.data.requestBodies.EnterToSystemSettingsBody
import ru.obvera.profile_api.data.requestBodies.UserEventsSettingsBody
import ru.obvera.profile_api.data.responses.EnterToSystemSettingsResponse
import ru.obvera.profile_api.data.responses.UserEventsSettingsResponse
import ru.obvera.profile_api.data.requestBodies.RegistrationRequestBody
import ru.obvera.profile_api.data.responses.CheckConfirmMobileResponse
import ru.obvera.profile_api.data.responses.RegistrationResponse
import ru.obvera.profile_api.data.requestBodies.TypeDeliveryMailBody

/**
 * The signed-in user's profile: personal data, contacts and addresses.
 */
interface ProfileRepository {
    suspend fun getPersonal(userId: String): NetworkResult<PersonalResponse>
    /** The signed-in user's own personal data. */
    suspend fun getProfile(): NetworkResult<PersonalResponse>
    /** The user's avatar: its path under `<base>useravatar`. */
    suspend fun getAvatar(userId: String): NetworkResult<AvatarResponse>
    /** Uploads the image file at [imagePath] as the user's avatar. */
    suspend fun uploadAvatar(userId: String, imagePath: String): NetworkResult<AvatarResponse>
    suspend fun deleteAvatar(userId: String): NetworkResult<Unit>
    suspend fun getContacts(userId: String): NetworkResult<UserContactResponse>
    suspend fun addAddress(address: EsiaAddress): NetworkResult<EsiaAddress>
    suspend fun updateEsiaAddress(address: EsiaAddress): NetworkResult<EsiaAddress>
    suspend fun removeAddress(id: Int): NetworkResult<Unit>
    suspend fun loadContacts(userId: String): NetworkResult<UserContactResponse>
    /** Whether [value] is already a verified contact of another account. */
    suspend fun checkMobile(type: ContactType, value: String): NetworkResult<CheckMobileUsed>
    suspend fun createContact(userId: String, request: ContactCreateRequest): NetworkResult<Contact>
    suspend fun updateContact(userId: String, id: Int, contact: Contact): NetworkResult<Contact>
    /** Sends a new confirmation code to the contact. */
    suspend fun updateContact(token: String, contactId: Int): NetworkResult<Unit>
    /** Confirms the contact with the code it received; throws ApiErrorException when refused. */
    suspend fun confirmContact(token: String, contactId: Int, code: String)
    /** Confirms the e-mail of [login] with the code of the link the e-mail received. */
    suspend fun confirmEmail(login: String, body: EmailConfirmBody): NetworkResult<Unit>
    /** Sends a new code to the contact given at registration. */
    suspend fun confirmRegistration(token: String, registrationId: String, value: String): NetworkResult<Unit>
    /** A page of the sign-in and account events between two dates (dd.MM.yyyy, empty for no bound). */
    suspend fun getUserActions(accessToken: String, page: Int, pageSize: Int, fromDate: String, toDate: String): NetworkResult<UserActionsResponse>
    suspend fun getPermissions(userId: String): NetworkResult<PermissionsResponse>
    suspend fun revokePermission(userId: String, permissionId: String): NetworkResult<Unit>
    suspend fun getPassRules(): NetworkResult<List<PassRule>>
    suspend fun changePassword(login: String, currentPass: String, newPass: String): NetworkResult<Unit>
    /** A new password that meets the rules. */
    suspend fun generatePassword(): NetworkResult<String>
    /** Which consent forms the signed-in user is still to see. */
    suspend fun getPermissionsSettings(token: String): NetworkResult<PermissionsSettingsResponse>
    /** The data offer still waiting for the user's answer. */
    suspend fun getOfferStatus(token: String): NetworkResult<Unit>
    suspend fun getOfferDetails(token: String): NetworkResult<OfferDetailsResponse>
    /** Accepts the data offer for the chosen scopes; the account is the signed-in one (callers pass its id or token). */
    suspend fun acceptOffer(userId: String, body: OfferAcceptRequestBody): NetworkResult<Unit>
    suspend fun rejectOffer(token: String): NetworkResult<Unit>
    /** The e-signature certificates issued to the holder of [snils]. */
    suspend fun getElectronicSignatures(snils: String): NetworkResult<ElectronicSignaturesListResponse>
    /** Blocks or unblocks the certificate [serial] ([status]: ACTIVE or BLOCKED). */
    suspend fun changeElectronicSignatureStatus(snils: String, status: String, serial: String): NetworkResult<ElectronicSignature>
    /** The confidant of a power of attorney, found by the identifier that [body] holds. */
    suspend fun fetchConfidant(body: ConfidantBody): NetworkResult<ConfidantOrgResponse>
    /** Gives (or changes) the signed-in user's power of attorney to the confidant [oid]. */
    suspend fun saveProcuratory(token: String, oid: String, body: ProcuratoryCreateBody): NetworkResult<Procuratory>
    /** The consents organizations asked of or were given by the user. */
    suspend fun getConsents(userId: String): NetworkResult<ConsentsResponse>
    suspend fun getConsent(userId: String, id: Long): NetworkResult<Consent>
    /** Gives the requested consent [consentId] for the data that [body] names. */
    suspend fun allowConsents(token: String, consentId: Long, body: AllowConsentsBody): NetworkResult<ApiResponse>
    /** Refuses the requested consent [consentId]. */
    suspend fun rejectConsent(token: String, consentId: Long): NetworkResult<ApiResponse>
    /** Withdraws the consents that [body] lists. */
    suspend fun denyConsent(userId: String, body: DenyConsentBody): NetworkResult<ApiResponse>
    /** The actions a power of attorney may give a confidant of [type] (P, L, OL ...), for the organization [inn]. */
    suspend fun getEmpowermentDirectory(inn: String, type: String): NetworkResult<ProcuratoryActionsResponse>
    /** The confidant of a power of attorney who is a person, found by the SNILS or mobile number that [body] holds. */
    suspend fun sendConfidant(body: ConfidantBody): NetworkResult<Confidant>
    /** The hours (from, to, time-zone [offset]) in which notifications may come. */
    suspend fun getNotificationPeriod(): NetworkResult<NotificationPeriodResponse>
    suspend fun setNotificationPeriod(offset: Int, from: Int, to: Int): NetworkResult<NotificationPeriodResponse>
    /** Which notification types come by which transport (SMS, e-mail, push). */
    suspend fun getNotificationPlan(): NetworkResult<NotificationPlanResponse>
    suspend fun setNotificationPlan(setBody: SetNotificationPlan): NetworkResult<ApiResponse>
    /** The powers of attorney of the user [userId] in force, and those revoked or expired. */
    suspend fun getActiveProcuratories(userId: String): NetworkResult<ProcuratoryResponse>
    suspend fun getArchiveProcuratories(userId: String): NetworkResult<ProcuratoryResponse>
    /** The archive of the powers of attorney the user [userId] issued, and of those issued to him. */
    suspend fun issuedProcuratories(userId: String): NetworkResult<ProcuratoryResponse>
    suspend fun myProcuratories(userId: String): NetworkResult<ProcuratoryResponse>
    /** One power of attorney [id] of the user [userId]: one in force, or one from the archive. */
    suspend fun getActualProcuratory(userId: String, id: String): NetworkResult<Procuratory>
    suspend fun getArchiveProcuratory(userId: String, id: String): NetworkResult<Procuratory>
    /** The user's consents to interdepartmental requests, given to the organization [ogrn]. */
    suspend fun getInterdepartmentalConsents(ogrn: String?): NetworkResult<InterdepartmentalRequestsConsentsResponse>
    /** The requests agencies made for the user's data, grouped by service. */
    suspend fun getInterdepartmentalGroups(ogrn: String?): NetworkResult<InterdepartmentalRequestsResponse>
    /** The names of the services [ids]. */
    suspend fun getGroupNames(ids: List<String>?): NetworkResult<List<NameServiceResponse>>
    /** One request [docId] that an agency made for the data of the user [oid]. */
    suspend fun getInterdepartmentalRequestDetail(oid: String, docId: String): NetworkResult<InterdepartmentalRequestDetailResponse>
    /** The consent to interdepartmental requests [body] asks for, as it would be given (organization, purposes, actions). */
    suspend fun loadInterdepartmentalConsent(token: String, body: InterdepartmentalRequestsConsentBody): NetworkResult<InterdepartmentalRequestsConsentResponse>
    /** Gives the consent [body]: the requests for the user's data are shown from then on. */
    suspend fun submitInterdepartmentalConsent(token: String, body: InterdepartmentalRequestsConsentBody): NetworkResult<ApiResponse>
    /** The personal data of the user [userId] with the blocks [fields] (e.g. "(documents.elements,addresses.elements)"). */
    suspend fun getPersonalData(userId: String, fields: String): NetworkResult<PersonalResponse>
    /** The senders of official letters of the region [regionCode], each with the user's subscription. */
    suspend fun getGuPostSubscription(regionCode: String?): NetworkResult<GuPostSubscriptionResponse>
    /** Subscribes to or unsubscribes from the letters of the organization [code]. */
    suspend fun changeSubscription(code: String, body: GuPostSubscriptionRequestBody): NetworkResult<ApiResponse>
    /** Подписка Почты на бумажные письма: её состояние и почтовые адреса доставки. */
    suspend fun getEpguAddresses(): NetworkResult<EpguAddressList>
    /** Сохраняет почтовые адреса доставки [list] (состояние подписки без изменений, если его нет). */
    suspend fun saveAddresses(list: EpguAddressList?): NetworkResult<ApiResponse>
    /** Подписывает на бумажные письма Почты ([status]) по адресам [addresses]. */
    suspend fun sendAddresses(status: String, addresses: List<CommonAddress>): NetworkResult<ApiResponse>
    /** Сохраняет изменённый адрес профиля (с id); у нового или пустого — null, запроса нет. */
    suspend fun validateAddress(address: EsiaAddress?): NetworkResult<EsiaAddress>?
    /** Добавляет в профиль новый адрес (id 0 или нет); у уже сохранённого или пустого — null. */
    suspend fun fetchAddress(address: EsiaAddress?): NetworkResult<EsiaAddress>?
    /** Как [validateAddress]: сохраняет изменённый адрес, по которому Почта доставляет письма. */
    suspend fun lookupGuPostAddress(address: EsiaAddress?): NetworkResult<EsiaAddress>?
    /** The sign-in settings of the user [userId]. */
    suspend fun getSettings(userId: String): NetworkResult<EnterToSystemSettingsResponse>
    /** Changes sign-in settings; [body] carries the password. */
    suspend fun updateSettings(userId: String, body: EnterToSystemSettingsBody): NetworkResult<ApiResponse>
    /** Sets a sign-in setting the user had not set (the security question). */
    suspend fun createSettings(userId: String, body: EnterToSystemSettingsBody): NetworkResult<ApiResponse>
    /** Which account events are reported to the user and through which channels. */
    suspend fun getUserEvents(userId: String): NetworkResult<UserEventsSettingsResponse>
    suspend fun updateUserEventsSettings(userId: String, body: UserEventsSettingsBody): NetworkResult<ApiResponse>
    /** Whether the mobile number [mobile] already belongs to an account. */
    suspend fun checkConfirmMobile(mobile: String): NetworkResult<CheckConfirmMobileResponse>
    /** Registers a new account of [firstName] [lastName] with the mobile number [mobile], from the device [deviceId]. */
    suspend fun register(firstName: String, lastName: String, mobile: String, deviceId: String): NetworkResult<RegistrationResponse>
    /** Sets how notices of traffic fines reach the user ([status]: EMAIL, EMAIL_AND_PAPER, PAPER). */
    suspend fun updateMailType(status: String): NetworkResult<ApiResponse>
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

    override suspend fun getAvatar(userId: String) = service.getAvatar(userId)

    override suspend fun uploadAvatar(userId: String, imagePath: String): NetworkResult<AvatarResponse> {
        val file = File(imagePath)
        return service.uploadAvatar(userId, MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/jpeg".toMediaType())))
    }

    override suspend fun deleteAvatar(userId: String) = service.deleteAvatar(userId)

    override suspend fun getContacts(userId: String) = service.getContacts(userId)

    override suspend fun addAddress(address: EsiaAddress) = service.addAddress(profilePrefs.userId(), address)

    /** An address without an id has no record to update yet, so it is added. */
    override suspend fun updateEsiaAddress(address: EsiaAddress) =
        address.id?.let { service.updateAddress(profilePrefs.userId(), it, address) } ?: addAddress(address)

    override suspend fun removeAddress(id: Int) = service.removeAddress(profilePrefs.userId(), id)

    override suspend fun loadContacts(userId: String) = service.getContacts(userId)

    override suspend fun checkMobile(type: ContactType, value: String) = service.checkContact(type.type, value)

    override suspend fun createContact(userId: String, request: ContactCreateRequest) = service.createContact(userId, request)

    override suspend fun updateContact(userId: String, id: Int, contact: Contact) = service.updateContact(userId, id, contact)

    override suspend fun getUserActions(accessToken: String, page: Int, pageSize: Int, fromDate: String, toDate: String) =
        service.getUserActions("Bearer $accessToken", profilePrefs.userId(), page, pageSize, fromDate, toDate)

    override suspend fun getPermissions(userId: String) = service.getPermissions(userId)

    override suspend fun revokePermission(userId: String, permissionId: String) = service.revokePermission(userId, permissionId)

    override suspend fun getPassRules() = service.getPassRules()

    /** The current password and the new one; the account is the signed-in one, [login] names it. */
    override suspend fun changePassword(login: String, currentPass: String, newPass: String) =
        service.changePassword(profilePrefs.userId(), ChangePasswordRequest(currentPass, listOf(ChangePasswordRequestElement(value = newPass))))

    override suspend fun generatePassword(): NetworkResult<String> =
        service.generatePassword().let { NetworkResult(it.data?.pwd, it.error).apply { httpCode = it.httpCode } }

    override suspend fun updateContact(token: String, contactId: Int) = service.resendContactCode("Bearer $token", contactId)

    override suspend fun confirmContact(token: String, contactId: Int, code: String) {
        val result = service.confirmContact("Bearer $token", contactId, mapOf("code" to code))
        if (!result.isSuccess) throw ApiErrorException(result.httpCode, result.error?.errorInfo)
    }

    override suspend fun confirmEmail(login: String, body: EmailConfirmBody) = service.confirmEmail(login, body)

    override suspend fun confirmRegistration(token: String, registrationId: String, value: String) =
        service.resendRegistrationCode("Bearer $token", registrationId, mapOf("registrationToken" to value))

    override suspend fun getPermissionsSettings(token: String) = service.getPermissionsSettings("Bearer $token")

    override suspend fun getOfferStatus(token: String) = service.getOfferStatus()

    override suspend fun getOfferDetails(token: String) = service.getOfferDetails()

    override suspend fun acceptOffer(userId: String, body: OfferAcceptRequestBody) = service.acceptOffer(body)

    override suspend fun rejectOffer(token: String) = service.rejectOffer()

    override suspend fun getElectronicSignatures(snils: String) = service.getElectronicSignatures(snils)

    override suspend fun changeElectronicSignatureStatus(snils: String, status: String, serial: String) =
        service.changeElectronicSignatureStatus(snils, ChangeStatusEsRequestBody(serial, status))

    override suspend fun fetchConfidant(body: ConfidantBody) = service.fetchConfidant(body)

    override suspend fun saveProcuratory(token: String, oid: String, body: ProcuratoryCreateBody) =
        service.saveProcuratory("Bearer $token", profilePrefs.userId(), oid, body)

    override suspend fun getConsents(userId: String) = service.getConsents(userId)

    override suspend fun getConsent(userId: String, id: Long) = service.getConsent(userId, id)

    override suspend fun allowConsents(token: String, consentId: Long, body: AllowConsentsBody) =
        service.allowConsents("Bearer $token", consentId, body)

    override suspend fun rejectConsent(token: String, consentId: Long) = service.rejectConsent("Bearer $token", consentId)

    override suspend fun denyConsent(userId: String, body: DenyConsentBody) = service.denyConsent(userId, body)

    override suspend fun getActiveProcuratories(userId: String) = service.getProcuratories(userId, archive = false)

    override suspend fun getArchiveProcuratories(userId: String) = service.getProcuratories(userId, archive = true)

    override suspend fun issuedProcuratories(userId: String) = service.getProcuratories(userId, archive = true)

    override suspend fun myProcuratories(userId: String) = service.getReceivedProcuratories(userId, archive = true)

    override suspend fun getActualProcuratory(userId: String, id: String) = service.getProcuratory(userId, id, archive = false)

    override suspend fun getArchiveProcuratory(userId: String, id: String) = service.getProcuratory(userId, id, archive = true)

    override suspend fun getEmpowermentDirectory(inn: String, type: String) = service.getEmpowermentDirectory(inn, type)

    override suspend fun sendConfidant(body: ConfidantBody) = service.sendConfidant(body)

    override suspend fun getNotificationPeriod() = service.getNotificationPeriod()

    override suspend fun setNotificationPeriod(offset: Int, from: Int, to: Int) =
        service.setNotificationPeriod(NotificationPeriodResponse(offset, from, to))

    override suspend fun getNotificationPlan() = service.getNotificationPlan()

    override suspend fun setNotificationPlan(setBody: SetNotificationPlan) = service.setNotificationPlan(setBody)

    override suspend fun getInterdepartmentalConsents(ogrn: String?) = service.getInterdepartmentalConsents(ogrn)

    override suspend fun getInterdepartmentalGroups(ogrn: String?) = service.getInterdepartmentalGroups(ogrn)

    override suspend fun getGroupNames(ids: List<String>?) = service.getGroupNames(ids?.joinToString(","))

    override suspend fun getInterdepartmentalRequestDetail(oid: String, docId: String) = service.getInterdepartmentalRequestDetail(oid, docId)

    override suspend fun loadInterdepartmentalConsent(token: String, body: InterdepartmentalRequestsConsentBody) =
        service.loadInterdepartmentalConsent("Bearer $token", body)

    override suspend fun submitInterdepartmentalConsent(token: String, body: InterdepartmentalRequestsConsentBody) =
        service.submitInterdepartmentalConsent("Bearer $token", body)

    override suspend fun getPersonalData(userId: String, fields: String) = service.getPersonal(userId, fields)

    override suspend fun getGuPostSubscription(regionCode: String?) = service.getGuPostSubscription(regionCode)

    override suspend fun changeSubscription(code: String, body: GuPostSubscriptionRequestBody) = service.changeSubscription(code, body)

    override suspend fun getEpguAddresses() = service.getStatePost()

    override suspend fun saveAddresses(list: EpguAddressList?) = service.saveStatePost(list ?: EpguAddressList(null, emptyList()))

    override suspend fun sendAddresses(status: String, addresses: List<CommonAddress>) =
        service.changeStatePost(GuPostSubscriptionRequestBody(status, addresses))

    override suspend fun validateAddress(address: EsiaAddress?) = address?.takeIf { (it.id ?: 0) != 0 }?.let { updateEsiaAddress(it) }

    override suspend fun fetchAddress(address: EsiaAddress?) = address?.takeIf { (it.id ?: 0) == 0 }?.let { addAddress(it) }

    override suspend fun lookupGuPostAddress(address: EsiaAddress?) = validateAddress(address)

    override suspend fun getSettings(userId: String) = service.getSettings(userId)

    override suspend fun updateSettings(userId: String, body: EnterToSystemSettingsBody) = service.updateSettings(userId, body)

    override suspend fun createSettings(userId: String, body: EnterToSystemSettingsBody) = service.createSettings(userId, body)

    override suspend fun getUserEvents(userId: String) = service.getUserEvents(userId)

    override suspend fun updateUserEventsSettings(userId: String, body: UserEventsSettingsBody) = service.updateUserEventsSettings(userId, body)

    override suspend fun checkConfirmMobile(mobile: String) = service.checkConfirmMobile(mobile)

    override suspend fun register(firstName: String, lastName: String, mobile: String, deviceId: String) =
        service.register(RegistrationRequestBody(deviceId, firstName, lastName, ContactType.MOBILE.type, mobile))

    override suspend fun updateMailType(status: String) = service.updateMailType(TypeDeliveryMailBody(status))
}
