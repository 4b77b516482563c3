package ru.obvera.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Разрешение [permission] уже выдано приложению. */
fun isPermissionGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** Разрешение [permission] уже выдано приложению. */
@JvmName("isPermissionGrantedTo")
fun Context.isPermissionGranted(permission: String): Boolean = isPermissionGranted(this, permission)
