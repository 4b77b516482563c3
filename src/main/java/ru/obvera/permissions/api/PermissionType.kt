/*
 * Maps each runtime permission the app requests to its Android manifest permission string, which
 * PermissionManager checks.
 */
package ru.obvera.permissions.api

import android.Manifest

/**
 * Runtime permissions the app asks for; [type] is the Android permission string.
 */
enum class PermissionType(val type: String) {
    LOCATION_FINE(Manifest.permission.ACCESS_FINE_LOCATION),
    LOCATION_COARSE(Manifest.permission.ACCESS_COARSE_LOCATION),
    /**
     * Uses the same string as LOCATION_FINE, so a permission check gives both the same answer;
     * they differ only as constants.
     */
    PRECISE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    RECORD(Manifest.permission.RECORD_AUDIO),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS),
    CALL_PHONE(Manifest.permission.CALL_PHONE)
}
