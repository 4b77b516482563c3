/*
 * A minimal set wrapper with array conversions; arrayToSet drops duplicates, and setToArray
 * follows the set's iteration order.
 */
package com.yandex.xplat.common

class YSSet<T>(val values: MutableSet<T> = mutableSetOf()) {
    fun has(value: T): Boolean = values.contains(value)
}

fun <T> arrayToSet(array: List<T>): YSSet<T> = YSSet(array.toMutableSet())

fun <T> setToArray(set: YSSet<T>): List<T> = set.values.toList()

data class YSPair<A, B>(val first: A, val second: B)
