/*
 * Maps a platform's type and tablet flag to a client identifier string, for example "apad" or
 * "iphone". Electron and touch both map to "unknown".
 */
@file:JvmName("PlatformKt")

package com.yandex.xplat.common

fun platformToClient(platform: Platform) = when (platform.type) {
    PlatformType.android -> {
        if (platform.isTablet()) {
            "apad"
        } else {
            "aphone"
        }
    }
    PlatformType.ios -> {
        if (platform.isTablet()) {
            "ipad"
        } else {
            "iphone"
        }
    }
    PlatformType.electron -> "unknown"
    PlatformType.touch -> "unknown"
}
