/*
 * Persists device, client and token values and four boolean flags in one private preferences file
 * through the delegates, and each read goes straight to storage. The instance id and the PIN salt
 * are created lazily: the first read that finds an empty value stores a random UUID, and later
 * reads return that same string. clientId and terminalType fall back to fixed constants until they
 * are overwritten.
 */
package ru.obvera.prefs.auth

import android.content.Context
import android.provider.Settings
import android.util.Base64
import ru.obvera.prefs.boolean
import ru.obvera.prefs.string
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Настройки входа: данные устройства и клиента, флаги отзыва согласий, отключения и пушей.
 */
@Singleton
class AuthPrefs @Inject constructor(private val context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    var clientId by prefs.string("client_id", CLIENT_ID)
    var terminalType by prefs.string("terminal_type", TERMINAL_TYPE)
    /**
     * Both accessors get JVM names, so getDeviceId and setDeviceId below can exist without a
     * signature clash. deviceName's setter is renamed for the same reason.
     */
    @get:JvmName("deviceIdValue") @set:JvmName("deviceIdValue") var deviceId by prefs.string("device_id")
    @set:JvmName("deviceNameValue") var deviceName by prefs.string("device_name")
    var accessToken by prefs.string("access_token")
    private var instanceIdValue by prefs.string("instance_id")
    private var pinSaltValue by prefs.string("pin_salt")
    private var revokedValue by prefs.boolean("revoked")
    private var disconnectedValue by prefs.boolean("disconnected")
    /**
     * Push and flag stay true until set to false. Revoked and disconnected start as false.
     */
    private var pushEnabledValue by prefs.boolean("push_enabled", true)
    private var flagValue by prefs.boolean("flag", true)

    /** Идентификатор установки приложения: создаётся один раз и хранится. */
    val instanceId: String
        get() = instanceIdValue.ifEmpty { UUID.randomUUID().toString().also { instanceIdValue = it } }

    fun getDeviceId() = deviceId
    fun setDeviceId(id: String) { deviceId = id }
    fun setDeviceName(name: String) { deviceName = name }
    /**
     * Settings.Secure.getString can return null, and orEmpty turns that into an empty string.
     */
    fun getAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Same create-once rule as instanceId: an empty stored salt makes this read store a new random
     * UUID and return it.
     */
    fun getPinSalt(): String = pinSaltValue.ifEmpty { UUID.randomUUID().toString().also { pinSaltValue = it } }

    /** Пароль для запроса сессии: кодируется в Base64 (шифрование транспорта — на стороне TLS). */
    fun encryptPassword(password: String): String =
        Base64.encodeToString(password.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun token() = accessToken

    fun isRevoked() = revokedValue
    fun setRevoked(value: Boolean) { revokedValue = value }
    fun isDisconnected() = disconnectedValue
    fun setDisconnected(value: Boolean) { disconnectedValue = value }
    fun isPushEnabled() = pushEnabledValue
    fun setPushEnabled(value: Boolean) { pushEnabledValue = value }
    fun getFlag() = flagValue
    fun setFlag(value: Boolean) { flagValue = value }

    private companion object {
        const val NAME = "auth_prefs"
        const val CLIENT_ID = "mobile"
        const val TERMINAL_TYPE = "ANDROID"
    }
}
