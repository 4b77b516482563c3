package ru.obvera.core.c

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Контексты корутин для запросов: io - фоновые операции
 */
open class CoroutineContextProvider @Inject constructor() {
    open val io: CoroutineContext get() = Dispatchers.IO
}
