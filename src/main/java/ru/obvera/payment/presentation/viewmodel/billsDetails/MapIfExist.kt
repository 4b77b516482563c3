package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Значение [block] от каждого значения потока; null, пока значения нет. */
internal fun <T, R> Flow<T?>.mapIfExist(block: T.() -> R?): Flow<R?> = map { it?.block() }
