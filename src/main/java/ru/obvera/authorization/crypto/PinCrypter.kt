package ru.obvera.authorization.crypto

import android.content.Context
import java.security.MessageDigest
import javax.inject.Inject
import ru.obvera.prefs.auth.AuthPrefs

/**
 * PIN-код устройства: хранится только хеш (SHA-256 от соли устройства и кода) и счётчик
 * неверных вводов подряд.
 */
class PinCrypter @Inject constructor(context: Context, private val authPrefs: AuthPrefs) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun hasPin(): Boolean = prefs.contains(PIN_HASH)

    fun savePin(pin: String) {
        prefs.edit().putString(PIN_HASH, hash(pin)).putInt(WRONG_ATTEMPTS, 0).apply()
    }

    /** Проверяет код; неверный увеличивает счётчик, верный сбрасывает его */
    fun check(pin: String): Boolean {
        val valid = hasPin() && hash(pin) == prefs.getString(PIN_HASH, null)
        prefs.edit().putInt(WRONG_ATTEMPTS, if (valid) 0 else wrongAttempts() + 1).apply()
        return valid
    }

    /** Неверных вводов подряд */
    fun wrongAttempts(): Int = prefs.getInt(WRONG_ATTEMPTS, 0)

    fun clear() {
        prefs.edit().clear().apply()
    }

    private fun hash(pin: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest((authPrefs.getPinSalt() + pin).toByteArray())
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val NAME = "pin_prefs"
        const val PIN_HASH = "pin_hash"
        const val WRONG_ATTEMPTS = "wrong_attempts"
    }
}
