/*
 * Chooses the server and builds the portal URLs from it. The server is stored by enum name. host()
 * returns customHost only for Custom and DEFAULT_HOST for every other server. The URL getters are
 * concatenations recomputed on each call, so a change of server or host shows up on the next read.
 */
package ru.obvera.prefs.network

import android.content.Context
import ru.obvera.prefs.int
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.string
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Выбор сервера и адреса портала. Адрес берётся из выбранного сервера ([LoginMethod]); для Custom —
 * из введённого пользователем [customHost].
 */
@Singleton
class NetworkPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private var serverNameValue by prefs.string("server", LoginMethod.Prod.name)
    var customHost by prefs.string("custom_host", DEFAULT_HOST)
    /** Остальные адреса своего контура (экран настроек контура): значение по имени [key], пустое — не задано. */
    fun customSetting(key: String): String = prefs.getString("custom_$key", "").orEmpty()
    /**
     * Keys get the custom_ prefix, so key "chat" is stored under custom_chat.
     */
    fun setCustomSetting(key: String, value: String) = prefs.edit().putString("custom_$key", value).apply()
    var mobileId by prefs.int("mobile_id")
    /**
     * pushAppId reads 1 and mobileId reads 0 until they are written.
     */
    var pushAppId by prefs.int("push_app_id", 1)

    /**
     * A stored name that matches no constant falls back to Prod instead of throwing.
     */
    fun getServer(): LoginMethod = LoginMethod.entries.firstOrNull { it.name == serverNameValue } ?: LoginMethod.Prod
    fun setServer(server: LoginMethod) { serverNameValue = server.name }
    fun getEnvironment() = getServer()
    fun getLoginMethod() = getServer()

    fun protocol() = PROTOCOL
    fun host(): String = if (getServer() == LoginMethod.Custom) customHost else DEFAULT_HOST
    @get:JvmName("hostValue") val host get() = host()

    /**
     * The trailing slash lets suffixes such as "api/" be appended directly. For example, with
     * Custom and customHost "h", baseUrl is PROTOCOL + "h/", and baseApiUrl adds "api/" to that.
     */
    @get:JvmName("baseUrlValue") val baseUrl get() = protocol() + host() + "/"
    fun baseUrl() = baseUrl
    fun getBaseUrl() = baseUrl
    val baseApiUrl get() = baseUrl + "api/"
    @get:JvmName("mainUrlValue") val mainUrl get() = baseUrl
    fun mainUrl() = mainUrl
    val servicesUrl get() = baseUrl + "services/"
    fun getAccountUrl() = baseUrl + "account/"
    fun getFormsUrl() = baseUrl + "forms/"
    fun getServiceFormUrl() = baseUrl + "form/"
    fun getKndUrl() = baseUrl + "knd/"
    fun getPortalUrl() = baseUrl
    fun captchaHost() = baseUrl
    fun startPageUrl() = baseUrl
    fun userPageUrl() = baseUrl + "profile/user"
    /**
     * The robot address uses the bare host with no trailing slash, and getRobotBrokerPath supplies
     * its own leading slash.
     */
    fun getRobotAddress() = "ws://" + host()
    fun getRobotBrokerPath() = "/robot/"

    private companion object {
        const val NAME = "network_prefs"
        const val PROTOCOL = "http://"
        /** Сервер приложения; в этой сборке — локальный сервер-заменитель. */
        const val DEFAULT_HOST = "127.0.0.1:8080"
    }
}
