/*
 * Stores each permission as a boolean in one private preferences file, keyed by the name of its
 * PermissionType. save only writes true, so a saved type then reads as granted, and an unsaved
 * type reads false.
 */
package ru.obvera.permissions.internal.prefs

import android.content.Context
import ru.obvera.permissions.api.PermissionType
import ru.obvera.permissions.api.prefs.PermissionPrefs

/**
 * PermissionPrefs on SharedPreferences, one flag per PermissionType name.
 */
internal class SharedPermissionPrefs(context: Context) : PermissionPrefs {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun isGranted(type: PermissionType) = prefs.getBoolean(type.name, false)

    override fun save(type: PermissionType) {
        prefs.edit().putBoolean(type.name, true).apply()
    }

    private companion object {
        const val PREFS_NAME = "permission_prefs"
    }
}
