package com.yandex.xplat.common

/** The array helpers in call form: reduce(array, f, initial), concat(a, b), filter(array, predicate), slice(...). */
fun <T, R> reduce(array: List<T>, f: (R, T) -> R, initialValue: R): R = array.reduce(f, initialValue)

fun <T> concat(first: List<T>, second: List<T>): List<T> = first.concat(second)

fun <T> filter(array: List<T>, predicate: (T) -> Boolean): List<T> = array.filter(predicate)

fun <T> slice(array: List<T>, start: Int = 0, end: Int? = null): MutableList<T> = array.slice(start, end)

fun slice(value: String, start: Int = 0, end: Int? = null): String = split(value, "").slice(start, end).joinToString("")
