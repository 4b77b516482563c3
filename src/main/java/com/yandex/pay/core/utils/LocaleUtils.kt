package com.yandex.pay.core.utils

import android.content.res.Configuration
import android.os.Build

import java.util.Locale

/**
 * Returns the current locale from the configuration instance depending on the SDK_INT.
 */
val Configuration.currentLocale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the configuration holds a locale list, and entry 0 is the primary locale.
        locales[0]
    } else {
        @Suppress("DEPRECATION")
        locale
    }
