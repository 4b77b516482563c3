/*
 * Checks whether a package is installed by asking PackageManager for its info.
 */
package ru.obvera.core.utils.extensions

import android.content.Context
import android.content.pm.PackageManager

/** Установлено ли на устройстве приложение [packageName]. */
fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
