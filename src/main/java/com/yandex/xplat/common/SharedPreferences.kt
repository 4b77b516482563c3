/*
 * A key-value storage contract shaped like Android preferences. Each typed getter takes a default
 * to fall back on, and a provider may return null for a name.
 */
package com.yandex.xplat.common

interface SharedPreferences {
    fun getInt32(key: String, def: Int): Int
    fun getInt64(key: String, def: Long): Long
    fun getBoolean(key: String, def: Boolean): Boolean
    fun getDouble(key: String, def: Double): Double
    fun getString(key: String, def: String?): String?
    fun getStringSet(key: String, def: YSSet<String>): YSSet<String>
    fun getAll(): Map<String, Any>
    fun contains(key: String): Boolean
    fun edit(): SharedPreferencesEditor
}

interface SharedPreferencesEditor

interface SharedPreferencesProvider {
    fun sharedPreferencesWithName(name: String): SharedPreferences?
}

/**
 * Wraps an Android editor and exposes it as it is, adding no behaviour.
 */
internal class DefaultSharedPreferencesEditor(val editor: android.content.SharedPreferences.Editor) : SharedPreferencesEditor
