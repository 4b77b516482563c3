/*
 * JavaScript-style list helpers. sort, pop, shift, unshift and splice change the list they are
 * called on, while the others build new lists. Negative indices in splice and slice count from the
 * end.
 */
package com.yandex.xplat.common

import kotlin.math.max
import kotlin.math.min

fun <T> MutableList<T>.sort(comparator: (T, T) -> Int): MutableList<T> {
    sortWith(Comparator { left, right -> comparator(left, right) })
    return this
}

fun <T, R> List<T>.map(transform: (T) -> R): List<R> {
    val result = mutableListOf<R>()
    for (item in this) {
        result.add(transform(item))
    }
    return result
}

fun <T> List<T>.concat(c: Collection<T>): List<T> {
    val dst = this.toMutableList()
    dst.addAll(c)
    return dst
}

/**
 * The predicate gets each item together with its zero-based position.
 */
fun <T> List<T>.filter(predicate: (T, Int) -> Boolean): List<T> {
    val dst = mutableListOf<T>()
    var i = 0
    for (item in this) {
        if (predicate(item, i)) {
            dst.add(item)
        }
        i++
    }
    return dst
}

fun List<String>.join(separator: String): String {
    return joinToString(separator)
}

fun <T, R> List<T>.reduce(f: (R, T) -> R, initialValue: R): R {
    var acc = initialValue
    for (item in this) {
        acc = f(acc, item)
    }
    return acc
}

/**
 * Returns null on an empty list instead of throwing.
 */
fun <T> MutableList<T>.pop(): T? {
    return if (isEmpty()) null else removeAt(lastIndex)
}

fun <T> MutableList<T>.shift(): T? {
    return if (isEmpty()) null else removeAt(0)
}

/**
 * Returns the new size after inserting at the front.
 */
fun <T> MutableList<T>.unshift(item: T): Int {
    add(0, item)
    return size
}

fun <T> MutableList<T>.splice(from: Int, count: Int? = null): MutableList<T> {
    // A zero or negative count returns from the whole function with an empty list and leaves the
    // receiver unchanged.
    val removeCount = if (count != null && count <= 0) {
        return mutableListOf()
    } else {
        count
    }
    var intStartIndex = from
    if (intStartIndex < 0) {
        // A negative start counts from the end and is clamped at 0. For size 5, from -2 gives 3
        // and from -9 gives 0.
        intStartIndex = max(0, size + intStartIndex)
    }

    if (intStartIndex >= size) {
        return mutableListOf()
    }

    // A null count removes through the end; otherwise the count is capped at the remaining items.
    // For size 5, start 3 and count 10, 2 items are removed.
    val min = if (removeCount == null) {
        size - intStartIndex
    } else {
        min(removeCount, size - intStartIndex)
    }

    if (min <= 0) {
        return mutableListOf()
    }

    val intEndIndex = intStartIndex + min
    if (intStartIndex >= intEndIndex) {
        return mutableListOf()
    }

    val items = subList(intStartIndex, intEndIndex).toMutableList()

    // Removing at the same index repeatedly shifts the later items down, so exactly min items are
    // deleted.
    for (i in 0 until min) {
        removeAt(intStartIndex)
    }
    return items
}

fun <T> List<T>.slice(start: Int = 0, end: Int? = null): MutableList<T> {
    var resultStart = start

    if (resultStart < 0) {
        resultStart = max(0, resultStart + size)
    }

    var resultEnd: Int

    if (end == null) {
        resultEnd = size
    } else {
        if (end >= 0) {
            resultEnd = min(end, size)
        } else {
            // A negative end is not clamped. For size 3, end -5 gives -2, which falls through to
            // the empty result below.
            resultEnd = size + end
        }
    }

    if (resultStart < resultEnd) {
        return subList(resultStart, resultEnd).toMutableList()
    } else {
        return mutableListOf()
    }
}

fun <T> Iterable<T>.filter(predicate: (T) -> Boolean): List<T> {
    val result = mutableListOf<T>()
    for (item in this) {
        if (predicate(item)) {
            result.add(item)
        }
    }
    return result
}

fun <T, R> List<T>.__flatMap(f: (T) -> List<R>): List<R> {
    val results = mutableListOf<R>()
    for (item in this) {
        results.addAll(f(item))
    }
    return results
}

fun <T> List<T>.reverse(): List<T> {
    return reversed()
}
