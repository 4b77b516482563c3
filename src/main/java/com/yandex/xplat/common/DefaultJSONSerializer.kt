package com.yandex.xplat.common

/**
 * Leading whitespace is ignored; arrays and scalars give false.
 */
actual fun String.isObjectRepresentation() = trim().startsWith("{")
