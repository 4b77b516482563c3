/*
 * Small helpers for null and empty strings, plus quoting and replacement based on split.
 */
package com.yandex.xplat.common

fun nullIfEmptyString(value: String?): String? {
    // Only the exact empty string becomes null; a blank string such as " " is kept.
    return if (value == "") null else value
}

fun isStringNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

fun quote(value: String): String {
    return "\"${value}\""
}

/**
 * Replaces by splitting value on substr and joining the pieces with newSubstr.
 */
fun stringReplaceAll(value: String, substr: String, newSubstr: String): String {
    return split(value, substr).joinToString(newSubstr)
}

fun removeNewlines(value: String): String {
    return stringReplaceAll(value, "\n", " ")
}

fun emptyStringIfNull(value: String?): String {
    if (value == null) {
        return ""
    }

    return value
}
