package ru.obvera.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Сведения об устройстве для сессии: идентификатор и имя.
 */
object DeviceUtils {

    /** ANDROID_ID устройства (постоянен для приложения и пользователя устройства). */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Производитель и модель, например "Google Pixel 5". */
    fun getDeviceName(context: Context): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"
}
