/*
 * Captures the device model, OS release, SDK level and manufacturer from Build at construction,
 * together with a fixed app version string.
 */
package ru.obvera.epgunetwork.reporter.api

import android.os.Build

class DeviceInfo() {
    val deviceName: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val appVersion = "5.3.1.2812"
    val androidVersion = Build.VERSION.SDK_INT
    val manufacturer = Build.MANUFACTURER
}
