package com.yandex.pay.core.utils

import android.os.Handler
import android.os.Looper

/**
 * Simple [Runner] that simply posts execution on the main thread.
 */
internal class MainThreadRunner : Runner {
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    override fun invoke(action: () -> Unit) {
        // This always posts, even on the main thread, so the action never runs inline.
        mainThreadHandler.post(action)
    }
}
