package com.yandex.xplat.common

/** Log of the cross-platform code, written to the platform log. */
object Log {
    private const val TAG = "xplat"
    fun error(message: String) { android.util.Log.e(TAG, message) }
}
