/*
 * Builds property delegates that read a SharedPreferences key on each get and write it on each
 * set. The object never caches a value, so a write made through another delegate on the same key
 * is seen on the next read. Each typed helper hands a reader and a writer lambda to pref.
 */
package ru.obvera.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Свойства, хранящиеся в [SharedPreferences] под ключом [key]: значение переживает пересоздание
 * настроек и перезапуск приложения.
 */
internal fun SharedPreferences.string(key: String, default: String = "") = pref(key, default,
    { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })

internal fun SharedPreferences.boolean(key: String, default: Boolean = false) = pref(key, default,
    { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

internal fun SharedPreferences.int(key: String, default: Int = 0) = pref(key, default,
    { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

internal fun SharedPreferences.long(key: String, default: Long = 0L) = pref(key, default,
    { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

/**
 * A Double is kept as the Long holding its raw IEEE 754 bits, so it round-trips exactly. The 0.0
 * default has raw bits 0, so an unset key reads back as 0.0.
 */
internal fun SharedPreferences.double(key: String, default: Double = 0.0) = pref(key, default,
    { k, d -> Double.fromBits(getLong(k, d.toRawBits())) }, { k, v -> putLong(k, v.toRawBits()) })

private fun <T> SharedPreferences.pref(
    key: String,
    default: T,
    read: SharedPreferences.(String, T) -> T,
    write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) = object : ReadWriteProperty<Any, T> {
    // The key comes from the argument, not from property.name, so renaming a property keeps its
    // stored value.
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(key, default)
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // right after a set already returns the new value.
        edit().write(key, value).apply()
    }
}
