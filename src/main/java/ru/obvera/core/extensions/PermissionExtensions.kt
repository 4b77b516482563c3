package ru.obvera.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Выдано ли хотя бы одно из разрешений [permissions]. */
fun Context.hasPermissions(permissions: List<String>): Boolean =
    permissions.any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
