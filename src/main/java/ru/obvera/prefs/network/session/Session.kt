package ru.obvera.prefs.network.session

import android.content.Context
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Сессия пользователя на портале: токен, oid ЕСИА, идентификатор сессии, куки и выбранный регион.
 * Хранится в SharedPreferences, очищается при выходе ([clear]).
 */
@Singleton
class Session @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @get:JvmName("accessTokenValue") var accessToken by prefs.string("access_token")
    var oid by prefs.string("oid")
    var sessionId by prefs.string("session_id")
    private var regionOkatoValue by prefs.string("region")
    private var regionCodeValue by prefs.string("region_code")
    private var selectedServiceValue by prefs.string("selected_service")

    fun get(): Session = this

    fun accessToken() = accessToken
    fun getAccessToken() = accessToken
    fun token() = accessToken
    fun getToken() = accessToken
    fun userId() = oid
    fun getUserId() = oid

    /** Сессия портала, как её ждёт веб-форма (cookie sp_session). */
    fun spSession() = sessionId

    /** Куки, полученные от портала; задаются [setCookies]. */
    fun cookies(): Map<String, String> = prefs.getStringSet(COOKIES, emptySet()).orEmpty()
        .associate { it.substringBefore('=') to it.substringAfter('=') }

    fun setCookies(cookies: Map<String, String>) {
        prefs.edit().putStringSet(COOKIES, cookies.map { (k, v) -> "$k=$v" }.toSet()).apply()
    }

    fun setRegion(okato: String) { regionOkatoValue = okato }
    fun getRegionId() = regionOkatoValue
    fun setRegionCode(code: String) { regionCodeValue = code }
    fun userSelectedRegion() = regionCodeValue

    fun setSelectedService(service: String) { selectedServiceValue = service }
    fun getSelectedService() = selectedServiceValue

    /** Выход из учётной записи. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val NAME = "session_prefs"
        const val COOKIES = "cookies"
    }
}
