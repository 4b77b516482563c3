/*
 * Supplies static list, map and set helpers, written in terms of the shared reduce, concat,
 * filter, setToArray and arrayToSet functions. The set operations turn a YSSet into a list, filter
 * it by membership in the other set, and rebuild a set.
 */
package com.yandex.xplat.common

open class Collections {
    companion object {
        @JvmStatic
        fun <T> flatten(array: List<List<T>>): List<T> {
            // This folds with concat, starting from an empty list, e.g. [[1,2],[3]] becomes
            // [1,2,3].
            return reduce(array, { acc: List<T>, v: List<T> -> concat<T>(acc, v) }, mutableListOf())
        }

        @JvmStatic
        fun <T, R> mapNotNull(array: List<T>, transform: (T) -> R?): List<R> {
            val a = ArrayList<R>()
            for (e in array) {
                // Transform runs once per element, and null results are dropped.
                transform(e)?.also { a.add(it) }
            }
            return a
        }

        @JvmStatic
        fun <K, V, R> mapKeys(map: Map<K, V>, transform: (K) -> R): Map<R, V> {
            val m = mutableMapOf<R, V>()

            // The callback receives the value before the key. If two keys transform to the same
            // result, the value visited last replaces the earlier one.
            __forEach(map, { value: V, key: K -> m[transform(key)] = value });

            return m
        }

        @JvmStatic
        fun <T> maxInt32(items: List<T>, fetch: (T) -> Int): Int? {
            // An empty list gives null rather than 0.
            if (items.size == 0) {
                return null
            }

            // Seeding with the first element keeps all-negative inputs correct, e.g. [-5,-2] gives
            // -2.
            var max = fetch(items[0])

            for (i in 1 until items.size) {
                val value = fetch(items[i])
                if (value > max) {
                    max = value
                }
            }

            return max
        }

        @JvmStatic
        fun <T> maxInt64(items: List<T>, fetch: (T) -> Long): Long? {
            if (items.size == 0) {
                return null
            }

            var max = fetch(items[0])

            for (i in 1 until items.size) {
                val value = fetch(items[i])
                if (value > max) {
                    max = value
                }
            }

            return max
        }

        @JvmStatic
        fun <T> sumBy(items: List<T>, fetch: (T) -> Int): Int {
            var sum = 0

            for (item in items) {
                // Int addition wraps on overflow without an error.
                sum += fetch(item)
            }

            return sum
        }

        @JvmStatic
        fun <T, U, Z> zip2With(first: List<T>, second: List<U>, zipper: (T, U) -> Z): List<Z> {
            // The shorter length wins, so sizes 3 and 5 give 3 results.
            val n = if (first.size < second.size) first.size else second.size

            val a = mutableListOf<Z>()
            for (i in 0 until n) {
                a.add(zipper(first[i], second[i]))
            }

            return a
        }

        @JvmStatic
        fun <T> setSubtract(a: YSSet<T>, b: YSSet<T>): YSSet<T> {
            // This keeps the elements of a that are absent from b, the same result as setMinus.
            return arrayToSet(filter(setToArray(a)) { value ->
                !b.has(value)
            })
        }

        /**
         * Returns the set of all elements that are contained in this set, but not in the other set.
         */
        @JvmStatic
        fun <T> setMinus(a: YSSet<T>, b: YSSet<T>): YSSet<T> {
            val items = filter(setToArray(a)) { !b.has(it) }
            return arrayToSet(items)
        }

        /**
         * Returns the set of all elements that are contained in both this set and the specified collection.
         */
        @JvmStatic
        fun <T> setIntersect(a: YSSet<T>, b: YSSet<T>): YSSet<T> {
            // Only elements of a that b also contains are kept.
            return arrayToSet(filter(setToArray(a)) { b.has(it) })
        }
    }
}
