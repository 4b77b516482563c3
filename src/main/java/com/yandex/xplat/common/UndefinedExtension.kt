/*
 * Receiver form of undefinedToNull; it returns the receiver unchanged.
 */
package com.yandex.xplat.common

fun <T> T?.undefinedToNull(): T? = this
