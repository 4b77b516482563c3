/*
 * Thin wrappers that map cross-platform number operations onto Kotlin conversions, so narrowing
 * follows Kotlin's rules and fatalError throws YSError.
 */
package com.yandex.xplat.common

/** Number conversions of the cross-platform code: parsing gives null instead of throwing. */
fun int64(value: Int): Long = value.toLong()
fun int32ToInt64(value: Int): Long = value.toLong()
/**
 * Keeps the low 32 bits, so a value outside the Int range wraps around.
 */
fun int64ToInt32(value: Long): Int = value.toInt()
fun int64ToDouble(value: Long): Double = value.toDouble()
fun int64ToString(value: Long): String = value.toString()
/**
 * Truncates toward zero: 3.9 gives 3, NaN gives 0, and out-of-range values clamp to the Int
 * bounds.
 */
fun doubleToInt32(value: Double): Int = value.toInt()
fun doubleToInt64(value: Double): Long = value.toLong()
fun doubleToString(value: Double): String = value.toString()
fun minInt32(a: Int, b: Int): Int = if (a < b) a else b
fun stringToInt32(value: String, radix: Int = 10): Int? = value.toIntOrNull(radix)
fun stringToInt64(value: String, radix: Int = 10): Long? = value.toLongOrNull(radix)
fun stringToDouble(value: String): Double? = value.toDoubleOrNull()
fun fatalError(message: String): Nothing = throw YSError(message)
