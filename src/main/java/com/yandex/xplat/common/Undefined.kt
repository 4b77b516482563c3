package com.yandex.xplat.common

/** A missing (undefined) value is null on this platform. */
fun <T> undefinedToNull(value: T?): T? = value
