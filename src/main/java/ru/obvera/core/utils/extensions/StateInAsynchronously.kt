package ru.obvera.core.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Состояние из [Flow], вычисляемое в [scope] по мере подписки: до первого значения — [default];
 * поток продолжает работу 5 секунд после ухода последнего подписчика.
 */
fun <T> Flow<T>.stateInAsynchronously(scope: CoroutineScope, default: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(5000), default)
