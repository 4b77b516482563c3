/*
 * Wraps, for each name, the Android preferences that the supplied function returns. The result is
 * never null.
 */
package com.yandex.xplat.common

class DefaultSharedPreferencesProvider(private val sharedPreferences: (String) -> android.content.SharedPreferences
) : SharedPreferencesProvider {
    override fun sharedPreferencesWithName(name: String): SharedPreferences? {
        return DefaultSharedPreferences(sharedPreferences(name))
    }
}
