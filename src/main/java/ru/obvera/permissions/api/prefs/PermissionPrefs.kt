package ru.obvera.permissions.api.prefs

import ru.obvera.permissions.api.PermissionType

/**
 * Remembers which permissions have already been asked through the system prompt.
 */
interface PermissionPrefs {
    fun isGranted(type: PermissionType): Boolean
    fun save(type: PermissionType)
}
