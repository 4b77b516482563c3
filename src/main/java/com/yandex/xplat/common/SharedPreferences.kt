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

interface SharedPreferencesEditor {
    fun putInt32(key: String, value: Int): SharedPreferencesEditor
    fun putInt64(key: String, value: Long): SharedPreferencesEditor
    fun putBoolean(key: String, value: Boolean): SharedPreferencesEditor
    fun putDouble(key: String, value: Double): SharedPreferencesEditor
    fun putString(key: String, value: String?): SharedPreferencesEditor
    fun putStringSet(key: String, value: YSSet<String>): SharedPreferencesEditor
    fun remove(key: String): SharedPreferencesEditor
    fun clear(): SharedPreferencesEditor
    fun apply()
}

interface SharedPreferencesProvider {
    fun sharedPreferencesWithName(name: String): SharedPreferences?
}

internal class DefaultSharedPreferencesEditor(private val editor: android.content.SharedPreferences.Editor) :
    SharedPreferencesEditor {
    override fun putInt32(key: String, value: Int) = apply { editor.putInt(key, value) }
    override fun putInt64(key: String, value: Long) = apply { editor.putLong(key, value) }
    override fun putBoolean(key: String, value: Boolean) = apply { editor.putBoolean(key, value) }
    override fun putDouble(key: String, value: Double) = apply { editor.putFloat(key, value.toFloat()) }
    override fun putString(key: String, value: String?) = apply { editor.putString(key, value) }
    override fun putStringSet(key: String, value: YSSet<String>) = apply { editor.putStringSet(key, value.values) }
    override fun remove(key: String) = apply { editor.remove(key) }
    override fun clear() = apply { editor.clear() }
    override fun apply() = editor.apply()
}
