/*
 * Helpers for splitting, slicing, padding and URL-encoding Java strings.
 */
package com.yandex.xplat.common

import java.net.URLDecoder
import java.net.URLEncoder

/** String helpers named as in the cross-platform code (JavaScript semantics). */
fun split(value: String, separator: String): MutableList<String> =
    if (separator.isEmpty()) value.map { it.toString() }.toMutableList() else value.split(separator).toMutableList()

fun substring(value: String, start: Int, end: Int): String = value.substring(start, end)

/**
 * The end is clamped to the length, so "hello".substr(3, 10) gives "lo"; a start past the end
 * still throws.
 */
fun String.substr(start: Int, length: Int): String = substring(start, minOf(this.length, start + length))

fun String.quote(): String = quote(this)

fun padStart(value: String, length: Int, padding: String): String {
    val missing = length - value.length
    if (padding.isEmpty() || missing <= 0) return value
    // Repeats the padding, then cuts it to size: padStart("7", 3, "0") needs 2 characters, builds
    // "000", and returns "007".
    val fill = padding.repeat(missing / padding.length + 1)
    return fill.substring(0, missing) + value
}

fun percentEncode(value: String, plusForSpace: Boolean): String {
    val encoded = URLEncoder.encode(value, "UTF-8")
    // URLEncoder writes a space as +, so without plusForSpace each + becomes %20.
    return if (plusForSpace) encoded else encoded.replace("+", "%20")
}

fun percentDecode(value: String, plusForSpace: Boolean): String =
    URLDecoder.decode(if (plusForSpace) value else value.replace("+", "%2B"), "UTF-8")
