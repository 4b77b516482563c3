package ru.obvera.core.utils.extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Публикует новый список: прежние элементы и [values]. */
fun <T> MutableStateFlow<MutableList<T>>.addValues(values: List<T>) {
    value = (value + values).toMutableList()
}

/** Публикует новый список без [item]. */
fun <T> MutableStateFlow<MutableList<T>>.removeValue(item: T) {
    value = (value - item).toMutableList()
}

/** Публикует новый список адресов, где [old] заменён на [new]. */
fun <T> MutableStateFlow<List<T>>.updateAddress(old: T, new: T) {
    value = value.map { if (it == old) new else it }
}

/** Публикует новый список адресов без [address]. */
fun <T> MutableStateFlow<List<T>>.removeAddress(address: T) {
    value = value - address
}
