/*
 * Declares the Retrofit endpoints of the profile and personal-account APIs. Each suspend function
 * is one HTTP call under api/profile/v1 or api/lk/v1, and its reply comes wrapped in
 * NetworkResult. ProfileRepositoryImpl is the caller here: for several calls it fills userId from
 * ProfilePrefs, it adds the "Bearer " prefix to tokens bound for the Authorization header, and it
 * builds the bodies, such as the avatar multipart. Several paths are shared by two functions that
 * differ only in body or reply type, for example contacts/check, persons/{userId}/contacts and
 * statepost.
 */
package ru.obvera.profile_api.data

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.address_api.data.model.EpguAddressList
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.models.consent.DenyConsentBody
import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentsBody
import ru.obvera.profile_api.data.responses.AvatarResponse
import ru.obvera.profile_api.data.responses.ConsentsResponse
import ru.obvera.profile_api.data.models.ConfidantBody
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.domain.BiometricData
import ru.obvera.profile_api.data.models.ProcuratoryCreateBody
import ru.obvera.profile_api.data.models.ProcuratoryResponse
import ru.obvera.profile_api.data.models.ProcuratoryActionsResponse
import ru.obvera.profile_api.data.models.Confidant
import ru.obvera.profile_api.data.requestBodies.notification.SetNotificationPlan
import ru.obvera.profile_api.data.responses.notification.NotificationPeriodResponse
import ru.obvera.profile_api.data.responses.notification.NotificationPlanResponse
import ru.obvera.profile_api.data.models.ConfidantOrgResponse
import ru.obvera.profile_api.data.models.ChangePasswordRequest
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.ContactCreateRequest
import ru.obvera.profile_api.data.models.GeneratePasswordResponse
import ru.obvera.profile_api.data.models.PassRule
import ru.obvera.profile_api.data.requestBodies.OfferAcceptRequestBody
import ru.obvera.profile_api.data.requestBodies.EmailConfirmBody
import ru.obvera.profile_api.data.requestBodies.ChangeStatusEsRequestBody
import ru.obvera.profile_api.data.responses.CheckMobileUsed
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestDetailResponse
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsConsentsResponse
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsConsentResponse
import ru.obvera.profile_api.data.requestBodies.InterdepartmentalRequestsConsentBody
import ru.obvera.profile_api.data.responses.InterdepartmentalRequestsResponse
import ru.obvera.profile_api.data.responses.NameServiceResponse
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse
import ru.obvera.profile_api.data.responses.OfferDetailsResponse
import ru.obvera.profile_api.data.responses.Config
import ru.obvera.profile_api.data.responses.PermissionsResponse
import ru.obvera.profile_api.data.responses.UserActionsResponse
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.data.responses.UserContactResponse
import ru.obvera.profile_api.data.responses.CheckEmailResponse
import ru.obvera.profile_api.data.responses.RegisterEmailResponse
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
 * The user's personal data on the identity profile: the person, the contacts and the addresses.
 */
interface ProfileApiService {

    /**
     * Retrofit leaves a null query value out, so embed is sent only when given: getPersonalData
     * passes a block list such as "(documents.elements,addresses.elements)", while getPersonal and
     * getProfile pass none.
     */
    @GET("api/profile/v1/persons/{userId}")
    suspend fun getPersonal(@Path("userId") userId: String, @Query("embed") embed: String? = null): NetworkResult<PersonalResponse>

    /**
     * Reads the avatar record of userId; the repository doc says it holds the image path.
     */
    @GET("api/profile/v1/persons/{userId}/avatar")
    suspend fun getAvatar(@Path("userId") userId: String): NetworkResult<AvatarResponse>

    /**
     * The repository builds the part named "avatar" from the file at imagePath, with that file's
     * name and the media type image/jpeg.
     */
    @Multipart
    @POST("api/profile/v1/persons/{userId}/avatar")
    suspend fun uploadAvatar(@Path("userId") userId: String, @Part avatar: MultipartBody.Part): NetworkResult<AvatarResponse>

    /**
     * A successful delete carries no body, so the result type is Unit.
     */
    @DELETE("api/profile/v1/persons/{userId}/avatar")
    suspend fun deleteAvatar(@Path("userId") userId: String): NetworkResult<Unit>

    /**
     * Both getContacts and loadContacts in the repository reach this call with the caller's
     * userId.
     */
    @GET("api/profile/v1/persons/{userId}/contacts")
    suspend fun getContacts(@Path("userId") userId: String): NetworkResult<UserContactResponse>

    /**
     * The repository always takes userId from ProfilePrefs. This call is also the fallback of
     * updateEsiaAddress when the address id is null, and fetchAddress sends only addresses whose
     * id is null or 0.
     */
    @POST("api/profile/v1/persons/{userId}/addresses")
    suspend fun addAddress(@Path("userId") userId: String, @Body address: EsiaAddress): NetworkResult<EsiaAddress>

    /**
     * Reached only with a non-null id: updateEsiaAddress falls back to addAddress otherwise, and
     * validateAddress skips ids that are null or 0. For example, id 12 is updated here, while id 0
     * sends no request and gives null.
     */
    @PUT("api/profile/v1/persons/{userId}/addresses/{id}")
    suspend fun updateAddress(
        @Path("userId") userId: String,
        @Path("id") id: Int,
        @Body address: EsiaAddress
    ): NetworkResult<EsiaAddress>

    /**
     * id is the address record id; the repository takes userId from ProfilePrefs.
     */
    @DELETE("api/profile/v1/persons/{userId}/addresses/{id}")
    suspend fun removeAddress(@Path("userId") userId: String, @Path("id") id: Int): NetworkResult<Unit>

    /**
     * Needs no user id or header; the reply is read as Config.
     */
    @GET("api/lk/v1/config")
    suspend fun getConfig(): NetworkResult<Config>

    /**
     * authorization must already carry the scheme: the repository sends "Bearer " + token.
     */
    @GET("api/lk/v1/permissions/settings")
    suspend fun getPermissionsSettings(@Header("Authorization") authorization: String): NetworkResult<PermissionsSettingsResponse>

    /**
     * type is the wire value of a ContactType (its type field) and value is the contact itself.
     * checkEmail uses the same path but reads the reply as CheckEmailResponse, not
     * CheckMobileUsed.
     */
    @GET("api/profile/v1/contacts/check")
    suspend fun checkContact(@Query("type") type: String, @Query("value") value: String): NetworkResult<CheckMobileUsed>

    /**
     * createEmail sends the same POST; only the reply type differs (Contact here,
     * RegisterEmailResponse there).
     */
    @POST("api/profile/v1/persons/{userId}/contacts")
    suspend fun createContact(@Path("userId") userId: String, @Body request: ContactCreateRequest): NetworkResult<Contact>

    /**
     * The contact id goes in the path and the full Contact in the body; updateEmail sends the same
     * PUT and reads the reply as RegisterEmailResponse.
     */
    @PUT("api/profile/v1/persons/{userId}/contacts/{id}")
    suspend fun updateContact(@Path("userId") userId: String, @Path("id") id: Int, @Body contact: Contact): NetworkResult<Contact>

    /** The e-mail: whether it is another account's, a new one or a change (kept as verifyingValue until its code comes back), a new code, withdrawing the change. */
    @GET("api/profile/v1/contacts/check")
    suspend fun checkEmail(@Query("type") type: String, @Query("value") value: String): NetworkResult<CheckEmailResponse>

    /**
     * The same POST as createContact, with the reply read as RegisterEmailResponse.
     */
    @POST("api/profile/v1/persons/{userId}/contacts")
    suspend fun createEmail(@Path("userId") userId: String, @Body request: ContactCreateRequest): NetworkResult<RegisterEmailResponse>

    /**
     * The same PUT as updateContact, with the reply read as RegisterEmailResponse.
     */
    @PUT("api/profile/v1/persons/{userId}/contacts/{id}")
    suspend fun updateEmail(@Path("userId") userId: String, @Path("id") id: Int, @Body contact: Contact): NetworkResult<RegisterEmailResponse>

    /**
     * The same path as resendContactCode, but sent with no Authorization header and with the reply
     * read as RegisterEmailResponse instead of Unit.
     */
    @POST("api/profile/v1/contacts/{id}/code")
    suspend fun sendEmailCode(@Path("id") id: Int): NetworkResult<RegisterEmailResponse>

    /**
     * Deletes only the pending verifying value of contact id, which is the withdrawal step named
     * in the checkEmail doc.
     */
    @DELETE("api/profile/v1/persons/{userId}/contacts/{id}/verifying")
    suspend fun cancelEmail(@Path("userId") userId: String, @Path("id") id: Int): NetworkResult<RegisterEmailResponse>

    /**
     * The repository sends "Bearer " + access token as authorization and takes userId from
     * ProfilePrefs. It passes page, pageSize and both dates unchanged; per its doc, the dates are
     * dd.MM.yyyy and an empty string means no bound.
     */
    @GET("api/profile/v1/persons/{userId}/events")
    suspend fun getUserActions(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("from") fromDate: String,
        @Query("to") toDate: String
    ): NetworkResult<UserActionsResponse>

    /**
     * Lists the permissions of userId; revokePermission then removes one of them by its String id.
     */
    @GET("api/profile/v1/persons/{userId}/permissions")
    suspend fun getPermissions(@Path("userId") userId: String): NetworkResult<PermissionsResponse>

    @DELETE("api/profile/v1/persons/{userId}/permissions/{id}")
    suspend fun revokePermission(@Path("userId") userId: String, @Path("id") id: String): NetworkResult<Unit>

    /**
     * The reply is a bare list of rules, with no wrapper object.
     */
    @GET("api/profile/v1/password/rules")
    suspend fun getPassRules(): NetworkResult<List<PassRule>>

    /**
     * userId comes from ProfilePrefs. The body holds the current password and a one-element list
     * with the new one.
     */
    @PUT("api/profile/v1/persons/{userId}/password")
    suspend fun changePassword(@Path("userId") userId: String, @Body request: ChangePasswordRequest): NetworkResult<Unit>

    /**
     * The repository keeps only pwd from the reply and copies error and httpCode into a new
     * NetworkResult<String>, so missing data gives a null password.
     */
    @POST("api/profile/v1/password/generate")
    suspend fun generatePassword(): NetworkResult<GeneratePasswordResponse>

    /** The signed-in user's own contacts. */
    @GET("api/profile/v1/contacts")
    suspend fun getOwnContacts(): NetworkResult<UserContactResponse>

    /**
     * Serves the repository's updateContact(token, contactId). The header is "Bearer " + token,
     * and any reply body is dropped as Unit.
     */
    @POST("api/profile/v1/contacts/{id}/code")
    suspend fun resendContactCode(@Header("Authorization") authorization: String, @Path("id") id: Int): NetworkResult<Unit>

    /**
     * login is a path segment here, not an id or a header; the body is passed on unchanged.
     */
    @POST("api/lk/v1/users/{login}/contacts/confirm")
    suspend fun confirmEmail(@Path("login") login: String, @Body body: EmailConfirmBody): NetworkResult<Unit>

    /**
     * body is the one-entry map {"code": code}. The repository's confirmContact does not return
     * this result: it throws ApiErrorException with httpCode and errorInfo whenever isSuccess is
     * false.
     */
    @POST("api/profile/v1/contacts/{id}/confirm")
    suspend fun confirmContact(
        @Header("Authorization") authorization: String,
        @Path("id") id: Int,
        @Body body: Map<String, String>
    ): NetworkResult<Unit>

    /**
     * id is the registration id as a String, and the body is {"registrationToken": value}, built
     * by confirmRegistration.
     */
    @POST("api/profile/v1/registrations/{id}/code")
    suspend fun resendRegistrationCode(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Body body: Map<String, String>
    ): NetworkResult<Unit>

    /** 204 while an offer waits for the user's answer, 404 when none does. */
    @GET("api/lk/v1/offer/status")
    suspend fun getOfferStatus(): NetworkResult<Unit>

    /**
     * Sent with no parameters or header; the reply is OfferDetailsResponse.
     */
    @GET("api/lk/v1/offer")
    suspend fun getOfferDetails(): NetworkResult<OfferDetailsResponse>

    /**
     * Only the body with the chosen scopes is sent; per the repository doc, the account is the
     * signed-in one.
     */
    @POST("api/lk/v1/offer/accept")
    suspend fun acceptOffer(@Body body: OfferAcceptRequestBody): NetworkResult<Unit>

    /**
     * Sent with no body and no parameters.
     */
    @POST("api/lk/v1/offer/reject")
    suspend fun rejectOffer(): NetworkResult<Unit>

    /**
     * snils goes as a query parameter, not in the path.
     */
    @GET("api/profile/v1/signatures")
    suspend fun getElectronicSignatures(@Query("snils") snils: String): NetworkResult<ElectronicSignaturesListResponse>

    /**
     * The body is ChangeStatusEsRequestBody(serial, status), in that order. The reply is the one
     * changed certificate.
     */
    @PUT("api/profile/v1/signatures/status")
    suspend fun changeElectronicSignatureStatus(
        @Query("snils") snils: String,
        @Body body: ChangeStatusEsRequestBody
    ): NetworkResult<ElectronicSignature>

    /**
     * A POST used as a lookup: the body carries the identifier, and the reply is the organization
     * confidant.
     */
    @POST("api/profile/v1/procuratories/confidant")
    suspend fun fetchConfidant(@Body body: ConfidantBody): NetworkResult<ConfidantOrgResponse>

    /**
     * The header is "Bearer " + token, userId comes from ProfilePrefs and oid names the confidant.
     * It is a PUT, so the same call both gives and changes a power of attorney.
     */
    @PUT("api/profile/v1/persons/{userId}/procuratories/{oid}")
    suspend fun saveProcuratory(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: String,
        @Path("oid") oid: String,
        @Body body: ProcuratoryCreateBody
    ): NetworkResult<Procuratory>

    @GET("api/lk/v1/users/{userId}/consents")
    suspend fun getConsents(@Path("userId") userId: String): NetworkResult<ConsentsResponse>

    /**
     * The consent id is a Long here, as in allowConsents and rejectConsent.
     */
    @GET("api/lk/v1/users/{userId}/consents/{id}")
    suspend fun getConsent(@Path("userId") userId: String, @Path("id") id: Long): NetworkResult<Consent>

    /**
     * The consent id sits in the path with no userId, and the header is "Bearer " + token.
     */
    @POST("api/lk/v1/consents/{id}/allow")
    suspend fun allowConsents(
        @Header("Authorization") authorization: String,
        @Path("id") id: Long,
        @Body body: AllowConsentsBody
    ): NetworkResult<ApiResponse>

    /**
     * Sent with no body; the header is "Bearer " + token.
     */
    @POST("api/lk/v1/consents/{id}/reject")
    suspend fun rejectConsent(@Header("Authorization") authorization: String, @Path("id") id: Long): NetworkResult<ApiResponse>

    /**
     * Withdraws consents already given: it goes through the user's path with a body that lists
     * them, whereas rejectConsent refuses one requested consent by its id.
     */
    @POST("api/lk/v1/users/{userId}/consents/deny")
    suspend fun denyConsent(@Path("userId") userId: String, @Body body: DenyConsentBody): NetworkResult<ApiResponse>

    /**
     * With archive=false it serves getActiveProcuratories; with archive=true it serves both
     * getArchiveProcuratories and issuedProcuratories.
     */
    @GET("api/profile/v1/persons/{userId}/procuratories")
    suspend fun getProcuratories(@Path("userId") userId: String, @Query("archive") archive: Boolean): NetworkResult<ProcuratoryResponse>

    /**
     * For the same id, archive picks between getActualProcuratory (false) and
     * getArchiveProcuratory (true).
     */
    @GET("api/profile/v1/persons/{userId}/procuratories/{id}")
    suspend fun getProcuratory(@Path("userId") userId: String, @Path("id") id: String, @Query("archive") archive: Boolean): NetworkResult<Procuratory>

    /**
     * The reply is read straight into the domain type BiometricData.
     */
    @GET("api/profile/v1/persons/{userId}/biometrics")
    suspend fun getBiometricData(@Path("userId") userId: String): NetworkResult<BiometricData>

    /**
     * systemId is a path segment naming the biometric entry to delete.
     */
    @DELETE("api/profile/v1/persons/{userId}/biometrics/{systemId}")
    suspend fun disableBiometric(@Path("userId") userId: String, @Path("systemId") systemId: String): NetworkResult<ApiResponse>

    /**
     * myProcuratories always calls this with archive=true.
     */
    @GET("api/profile/v1/persons/{userId}/received-procuratories")
    suspend fun getReceivedProcuratories(@Path("userId") userId: String, @Query("archive") archive: Boolean): NetworkResult<ProcuratoryResponse>

    /**
     * Takes the same body type as fetchConfidant, but the reply is read as a person Confidant.
     */
    @POST("api/profile/v1/procuratories/person")
    suspend fun sendConfidant(@Body body: ConfidantBody): NetworkResult<Confidant>

    @GET("api/lk/v1/notifications/period")
    suspend fun getNotificationPeriod(): NetworkResult<NotificationPeriodResponse>

    /**
     * The same NotificationPeriodResponse type is both the body and the reply. The repository
     * builds it as (offset, from, to), so offset 3, from 9 and to 21 gives
     * NotificationPeriodResponse(3, 9, 21).
     */
    @PUT("api/lk/v1/notifications/period")
    suspend fun setNotificationPeriod(@Body period: NotificationPeriodResponse): NetworkResult<NotificationPeriodResponse>

    @GET("api/lk/v1/notifications/plan")
    suspend fun getNotificationPlan(): NetworkResult<NotificationPlanResponse>

    /**
     * The caller builds the body and it is passed on unchanged; the reply is a generic
     * ApiResponse.
     */
    @POST("api/lk/v1/notifications/plan")
    suspend fun setNotificationPlan(@Body body: SetNotificationPlan): NetworkResult<ApiResponse>

    /**
     * type is passed as given; the repository doc lists values such as P, L and OL.
     */
    @GET("api/profile/v1/empowerments")
    suspend fun getEmpowermentDirectory(@Query("inn") inn: String, @Query("type") type: String): NetworkResult<ProcuratoryActionsResponse>

    /**
     * ogrn may be null, and Retrofit then leaves it out of the query.
     */
    @GET("api/lk/v1/users/data/interdepartmental/consents")
    suspend fun getInterdepartmentalConsents(@Query("ogrn") ogrn: String?): NetworkResult<InterdepartmentalRequestsConsentsResponse>

    @GET("api/lk/v1/users/data/interdepartmental/groups")
    suspend fun getInterdepartmentalGroups(@Query("ogrn") ogrn: String?): NetworkResult<InterdepartmentalRequestsResponse>

    /**
     * ids is one comma-joined string: ["a", "b"] becomes "a,b", an empty list sends "ids=", and a
     * null list sends no ids parameter.
     */
    @GET("api/lk/v1/users/data/interdepartmental/services")
    suspend fun getGroupNames(@Query("ids") ids: String?): NetworkResult<List<NameServiceResponse>>

    /**
     * Both oid and docId are path segments.
     */
    @GET("api/lk/v1/users/{oid}/interdepartmental/interactions/{docId}")
    suspend fun getInterdepartmentalRequestDetail(@Path("oid") oid: String, @Path("docId") docId: String): NetworkResult<InterdepartmentalRequestDetailResponse>

    /**
     * Takes the same body and header as submitInterdepartmentalConsent. This POST to .../preview
     * only returns the consent as it would be given, while the POST without preview gives it.
     */
    @POST("api/lk/v1/users/data/interdepartmental/consents/preview")
    suspend fun loadInterdepartmentalConsent(@Header("Authorization") authorization: String, @Body body: InterdepartmentalRequestsConsentBody): NetworkResult<InterdepartmentalRequestsConsentResponse>

    @POST("api/lk/v1/users/data/interdepartmental/consents")
    suspend fun submitInterdepartmentalConsent(@Header("Authorization") authorization: String, @Body body: InterdepartmentalRequestsConsentBody): NetworkResult<ApiResponse>

    /** The organizations of the region that may send the user official letters, each with its subscription. */
    @GET("api/lk/v1/subscriptions")
    suspend fun getGuPostSubscription(@Query("region") region: String?): NetworkResult<GuPostSubscriptionResponse>

    /**
     * code names the organization. The body type is the same one that changeStatePost sends.
     */
    @PUT("api/lk/v1/statepost/{code}")
    suspend fun changeSubscription(@Path("code") code: String, @Body body: GuPostSubscriptionRequestBody): NetworkResult<ApiResponse>

    /** The post's subscription to paper letters ("PR"): its status and the postal addresses they go to. */
    @GET("api/lk/v1/statepost")
    suspend fun getStatePost(): NetworkResult<EpguAddressList>

    /**
     * The same PUT as changeStatePost, but with an EpguAddressList body. saveAddresses sends
     * EpguAddressList(null, emptyList()) when its list is null.
     */
    @PUT("api/lk/v1/statepost")
    suspend fun saveStatePost(@Body body: EpguAddressList): NetworkResult<ApiResponse>

    /**
     * The same PUT once more; sendAddresses builds this body from a status and an address list.
     */
    @PUT("api/lk/v1/statepost")
    suspend fun changeStatePost(@Body body: GuPostSubscriptionRequestBody): NetworkResult<ApiResponse>

    /** The sign-in settings (code by SMS, sign-in by e-signature, the security question); a change needs the password. */
    @GET("api/profile/v1/persons/{userId}/settings")
    suspend fun getSettings(@Path("userId") userId: String): NetworkResult<EnterToSystemSettingsResponse>

    /**
     * The PUT changes settings already set, and the POST below sets ones not yet set; both take
     * the same body type.
     */
    @PUT("api/profile/v1/persons/{userId}/settings")
    suspend fun updateSettings(@Path("userId") userId: String, @Body body: EnterToSystemSettingsBody): NetworkResult<ApiResponse>

    @POST("api/profile/v1/persons/{userId}/settings")
    suspend fun createSettings(@Path("userId") userId: String, @Body body: EnterToSystemSettingsBody): NetworkResult<ApiResponse>

    /** Which account events are reported to the user, and through which channels. */
    @GET("api/lk/v1/users/{userId}/events/settings")
    suspend fun getUserEvents(@Path("userId") userId: String): NetworkResult<UserEventsSettingsResponse>

    /**
     * The write side of getUserEvents; the reply is a generic ApiResponse.
     */
    @PUT("api/lk/v1/users/{userId}/events/settings")
    suspend fun updateUserEventsSettings(@Path("userId") userId: String, @Body body: UserEventsSettingsBody): NetworkResult<ApiResponse>

    /** Whether the mobile number [mobile] already belongs to an account (result = true). */
    @GET("api/profile/v1/registrations/check")
    suspend fun checkConfirmMobile(@Query("mobile") mobile: String): NetworkResult<CheckConfirmMobileResponse>

    /** Opens the registration of a new account; a code goes to the contact given. */
    @POST("api/profile/v1/registrations")
    suspend fun register(@Body body: RegistrationRequestBody): NetworkResult<RegistrationResponse>

    /** How notices of traffic fines reach the user: by e-mail, by e-mail and on paper, on paper only. */
    @PUT("api/lk/v1/fines/delivery")
    suspend fun updateMailType(@Body body: TypeDeliveryMailBody): NetworkResult<ApiResponse>
}
