/*
 * Stores one sign-keys string and a session-ended flag in a private preferences file. The sign
 * keys are written and removed with commit(), which finishes the disk write before returning. The
 * flag uses apply(), which writes in the background. A missing sign-keys entry reads as an empty
 * string.
 */
package ru.obvera.prefs.app

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Ключи подписи офлайн-документов (строка, которую пишет и читает DocsKeyManager).
 */
@Singleton
class AppPrefs @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getSignKeys(): String = prefs.getString(SIGN_KEYS, "").orEmpty()

    fun saveSignKeys(keys: String) {
        prefs.edit().putString(SIGN_KEYS, keys).commit()
    }

    fun clearSignKeys() {
        prefs.edit().remove(SIGN_KEYS).commit()
    }

    fun getDataForDecoding() = getSignKeys()

    /** Сессию завершили с другого устройства (пуш TRM_DISC). */
    fun setTrmDiscFlag(value: Boolean) {
        prefs.edit().putBoolean(TRM_DISC, value).apply()
    }

    private companion object {
        const val SIGN_KEYS = "sign_keys"
        const val TRM_DISC = "trm_disc"
    }
}
