package ru.obvera.permissions.api

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.obvera.permissions.internal.PermissionActivity
import javax.inject.Inject

/**
 * Entry point for permission requests from any screen. A permission the system already holds is
 * reported at once; otherwise, with a rationale, PermissionActivity shows the PermissionDialog,
 * and without one the request counts as denied.
 */
class PermissionManager @Inject constructor(private val context: Context) {

    fun request(
        permission: PermissionType,
        isRationale: Boolean = true,
        screen: PermissionScreen = PermissionScreen.ANOTHER_SCREEN,
        callback: (PermissionResult) -> Unit
    ) {
        when {
            ContextCompat.checkSelfPermission(context, permission.type) == PackageManager.PERMISSION_GRANTED ->
                callback(PermissionResult.PermissionGranted)
            isRationale -> PermissionActivity.start(context, permission, screen, callback)
            else -> callback(PermissionResult.Denied)
        }
    }
}
