/*
 * Persists the signed-in user's profile fields in one private preferences file and exposes them
 * through groups of alias getters, where each group reads one key. Avatar, phone and account level
 * are also mirrored in StateFlows. The flows are seeded from storage at construction, and their
 * setters update them after the preference write. clear() wipes the file and then resets those
 * flows, so the flows stay in step with storage.
 */
package ru.obvera.prefs.profile

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.prefs.boolean
import ru.obvera.prefs.double
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Данные профиля пользователя: идентификаторы, токен, ФИО, контакты, документы.
 * Хранятся в SharedPreferences и очищаются при выходе из учётной записи ([clear]).
 */
@Singleton
class ProfilePrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** Идентификатор (oid) пользователя в ЕСИА. */
    @get:JvmName("userIdValue") var userId by prefs.string("user_id")
    /**
     * The JvmName getters free names such as getAccessToken for the explicit functions below,
     * avoiding JVM signature clashes.
     */
    @get:JvmName("accessTokenValue") var accessToken by prefs.string("access_token")
    @get:JvmName("firstNameValue") var firstName by prefs.string("first_name")
    @get:JvmName("lastNameValue") var lastName by prefs.string("last_name")
    @get:JvmName("middleNameValue") var middleName by prefs.string("middle_name")
    @get:JvmName("snilsValue") var snils by prefs.string("snils")
    var inn by prefs.string("inn")
    private var phoneValue by prefs.string("phone")
    var email by prefs.string("email")
    var login by prefs.string("login")
    @get:JvmName("ogrnValue") var ogrn by prefs.string("ogrn")
    @get:JvmName("profileLinkValue") var profileLink by prefs.string("profile_link")
    var consentItemsJson by prefs.string("consent_items")
    /**
     * Coordinates are stored as raw Double bits and read 0.0 until set.
     */
    var latitude by prefs.double("latitude")
    var longitude by prefs.double("longitude")
    var pendingEmail by prefs.boolean("pending_email")
    var emailConfirmed by prefs.boolean("email_confirmed")
    /**
     * phoneChangeAllowed and firstLaunch default to true, and the other flags here start as false.
     */
    var phoneChangeAllowed by prefs.boolean("phone_change_allowed", true)
    var correctionPending by prefs.boolean("correction_pending")
    private var firstLaunchValue by prefs.boolean("first_launch", true)
    private var fixErrorShownValue by prefs.boolean("fix_error_shown")
    /**
     * Gender and account level are stored as enum constant names, which the properties below
     * decode.
     */
    private var genderNameValue by prefs.string("gender")
    private var accountLevelNameValue by prefs.string("account_level")
    private var avatarValue by prefs.string("avatar_url")

    // Offline identity card of the user
    var documentSeries by prefs.string("document_series")
    var documentNumber by prefs.string("document_number")
    var documentIssuedBy by prefs.string("document_issued_by")
    var documentVerified by prefs.boolean("document_verified")
    var offline by prefs.boolean("offline")

    /**
     * A stored name that matches no constant, including the empty default, reads as null. Setting
     * null stores an empty string.
     */
    @get:JvmName("genderValue")
    var gender: Gender?
        get() = Gender.entries.firstOrNull { it.name == genderNameValue }
        set(value) { genderNameValue = value?.name.orEmpty() }

    /**
     * An unknown or empty name falls back to PS. The setter writes the name first and then
     * publishes the level to profileFlow, which exists by the time any setter can run.
     */
    @get:JvmName("accountLevelValue")
    var accountLevel: AccountLevel
        get() = AccountLevel.entries.firstOrNull { it.name == accountLevelNameValue } ?: AccountLevel.PS
        set(value) {
            accountLevelNameValue = value.name
            profileFlow.value = value
        }

    /**
     * Placed after the delegates and accountLevel because their initial values read stored data.
     * Each flow starts with what is on disk when the object is built.
     */
    private val avatarFlow = MutableStateFlow(avatarValue)
    private val phoneStateFlow = MutableStateFlow(phoneValue)
    private val profileFlow = MutableStateFlow(accountLevel)

    /**
     * Every userId alias below returns the same user_id value, which is empty until saved.
     */
    fun userId() = userId
    fun getUserId() = userId
    fun getStoredUserId() = userId
    fun getOid() = userId
    fun getUserOid() = userId
    fun userOid() = userId
    val objectOid get() = userId
    fun getEsiaId() = userId
    fun getPersonId() = userId
    fun getProfileId() = userId
    @get:JvmName("profileIdValue") val profileId get() = userId
    fun profileId() = userId
    fun profileKey() = userId
    val uid get() = userId
    fun getCurrentGuid() = userId
    fun saveUserId(id: String) { userId = id }

    @get:JvmName("tokenValue") val token get() = accessToken
    fun token() = accessToken
    fun getToken() = accessToken
    fun getAccessToken() = accessToken
    fun saveToken(token: String) { accessToken = token }
    /**
     * Same as saveToken: only the access token is written.
     */
    fun saveSession(token: String) { accessToken = token }

    /** Переносит в профиль токен и oid, полученные при входе. */
    fun setDataFromSession(session: Session) {
        // Both values are read from session at call time. An empty session copies empty strings
        // over the stored ones.
        accessToken = session.accessToken
        userId = session.oid
    }

    fun getFirstName() = firstName
    fun getLastName() = lastName
    fun getMiddleName() = middleName
    fun name() = firstName
    fun surname() = lastName
    fun patronymic() = middleName
    /**
     * Joins last, first and middle names with single spaces and skips blank parts. For example,
     * last "A", first "" and middle "C" give "A C".
     */
    fun holderName() = listOf(lastName, firstName, middleName).filter { it.isNotBlank() }.joinToString(" ")
    fun holderDetail() = snils

    @get:JvmName("userGenderValue") val userGender get() = gender
    fun gender() = gender
    fun getGender() = gender

    fun accountLevel() = accountLevel
    fun getAccountLevel() = accountLevel
    val accountStatus get() = accountLevel
    fun getAccountInfo() = accountLevel
    fun getPersonalInfo() = accountLevel
    fun profile() = accountLevel
    /**
     * Emits the current level at once, then each distinct level set through accountLevel or clear.
     */
    fun observeProfile(): StateFlow<AccountLevel> = profileFlow.asStateFlow()

    fun snils() = snils
    fun getSnils() = snils
    fun storeInn(value: String) { inn = value }
    fun getOgrn() = ogrn
    fun getProfileLink() = profileLink

    var phone: String
        get() = phoneValue
        set(value) {
            // Storage is written before the flow, so a collector that reads phone on an emission
            // sees the new value.
            phoneValue = value
            phoneStateFlow.value = value
        }
    val userPhone get() = phone
    fun phoneFlow(): StateFlow<String> = phoneStateFlow.asStateFlow()
    /**
     * Same flow as phoneFlow, exposed as a plain Flow.
     */
    fun getPhoneFlow(): Flow<String> = phoneStateFlow
    fun hasPendingEmail() = pendingEmail
    fun isEmailConfirmed() = emailConfirmed
    fun isPhoneChangeAllowed() = phoneChangeAllowed
    fun isCorrectionPending() = correctionPending

    fun avatarUrl() = avatarValue
    fun currentAvatar() = avatarValue
    fun setAvatarUrl(url: String) {
        avatarValue = url
        avatarFlow.value = url
    }
    fun avatarUrlFlow(): StateFlow<String> = avatarFlow.asStateFlow()
    /**
     * photoUrlFlow and avatarUrlFlow share one flow.
     */
    fun photoUrlFlow(): StateFlow<String> = avatarFlow.asStateFlow()

    fun consentItemsJson() = consentItemsJson
    fun saveConsentItems(json: String) { consentItemsJson = json }

    fun savedLogin() = login
    fun userLogin() = login

    fun isFirstLaunch() = firstLaunchValue
    fun setFirstLaunch(value: Boolean) { firstLaunchValue = value }
    fun isFixErrorShown() = fixErrorShownValue
    fun setFixErrorShown(value: Boolean) { fixErrorShownValue = value }

    fun getSeries() = documentSeries
    fun documentNumber() = documentNumber
    fun getCardNumber() = documentNumber
    fun getIssuedBy() = documentIssuedBy
    /**
     * isVerified and isDocumentVerified read the same document_verified flag.
     */
    fun isVerified() = documentVerified
    fun isDocumentVerified() = documentVerified
    fun isOffline() = offline

    /** Выход из учётной записи: данные пользователя удаляются. */
    fun clear() {
        // apply() clears the in-memory map at once, so the accountLevel read below already returns
        // PS, and the flows end at empty strings and PS. The boolean fields return to their
        // defaults.
        prefs.edit().clear().apply()
        avatarFlow.value = ""
        phoneStateFlow.value = ""
        profileFlow.value = accountLevel
    }

    private companion object {
        const val NAME = "profile_prefs"
    }
}
