package com.yandex.xplat.common

/** Calls [action] with (value, key) for each entry, in the map's order. */
fun <K, V> __forEach(map: Map<K, V>, action: (V, K) -> Unit) {
    for ((key, value) in map) action(value, key)
}

fun <K, V> MutableMap<K, V>.set(key: K, value: V): MutableMap<K, V> {
    put(key, value)
    return this
}
