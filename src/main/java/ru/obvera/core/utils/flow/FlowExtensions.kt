package ru.obvera.core.utils.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Флаг загрузки без повторов: подписчики получают только смену состояния.
 */
fun Flow<Boolean>.collectLoading(): Flow<Boolean> = distinctUntilChanged()
