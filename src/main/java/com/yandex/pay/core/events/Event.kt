package com.yandex.pay.core.events

/** What the SDK reports about a payment session. */
sealed class Event(val name: String) {
    object Success : Event("success")
    object Cancelled : Event("cancelled")
    class Failure(val reason: String) : Event("failure")
}
