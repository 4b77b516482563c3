/*
 * Adapts an Android SharedPreferences to the shared SharedPreferences interface. Reads pass
 * straight through, and edit() wraps the Android editor in DefaultSharedPreferencesEditor.
 */
package com.yandex.xplat.common

internal class DefaultSharedPreferences(private val prefs: android.content.SharedPreferences) : SharedPreferences {
    override fun getInt32(key: String, def: Int): Int {
        return prefs.getInt(key, def)
    }

    override fun getInt64(key: String, def: Long): Long {
        return prefs.getLong(key, def)
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return prefs.getBoolean(key, def)
    }

    override fun getDouble(key: String, def: Double): Double {
        // Doubles are stored as floats, so precision is lost. For example, 0.1 comes back as about
        // 0.10000000149.
        return prefs.getFloat(key, def.toFloat()).toDouble()
    }

    override fun getString(key: String, def: String?): String? {
        return prefs.getString(key, def)
    }

    override fun getStringSet(key: String, def: YSSet<String>): YSSet<String> {
        return YSSet(prefs.getStringSet(key, def.values)!!)
    }

    override fun getAll(): Map<String, Any> {
        val all = prefs.all
        // The !! throws if any stored value is null.
        return all.mapValues { it.value!! }
    }

    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    override fun edit(): SharedPreferencesEditor {
        return DefaultSharedPreferencesEditor(prefs.edit())
    }
}
