package ru.obvera.payment.core.pay.prepay

/** Итог загрузки счетов перед оплатой. */
interface PayCallback {
    fun onSuccess()

    fun onError(e: Throwable)

    companion object {
        // Do-nothing callback for callers that ignore the load result.
        val NONE = object : PayCallback {
            override fun onSuccess() = Unit
            override fun onError(e: Throwable) = Unit
        }
    }
}
