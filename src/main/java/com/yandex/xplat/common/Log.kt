package com.yandex.xplat.common

/** Log of the cross-platform code, written to the platform log. */
object Log {
    private const val TAG = "xplat"
    fun info(message: String) { android.util.Log.i(TAG, message) }
    fun warn(message: String) { android.util.Log.w(TAG, message) }
    fun error(message: String) { android.util.Log.e(TAG, message) }
}
