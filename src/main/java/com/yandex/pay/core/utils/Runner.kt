package com.yandex.pay.core.utils

/**
 * Executes a function without parameters.
 */
internal fun interface Runner {
    /**
     * Each implementation decides when and on which thread the action runs.
     */
    operator fun invoke(action: () -> Unit)
}
