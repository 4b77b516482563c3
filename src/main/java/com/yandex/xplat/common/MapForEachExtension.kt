/*
 * Receiver form of __forEach; the callback still takes the value before the key.
 */
package com.yandex.xplat.common

fun <K, V> Map<K, V>.__forEach(action: (V, K) -> Unit) = __forEach(this, action)
