package ru.obvera.payment.core.state

import java.util.concurrent.ConcurrentHashMap

/**
 * Признак идущего запроса оплаты под ключом [key]: один на все экраны оплаты, пока процесс жив.
 */
class PayRequestController(private val key: String) {

    val isActive: Boolean
        get() = active[key] == true

    fun start() {
        active[key] = true
    }

    fun stop() {
        active.remove(key)
    }

    private companion object {
        val active = ConcurrentHashMap<String, Boolean>()
    }
}
