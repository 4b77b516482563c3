/*
 * Describes an event by its type and optional parameter list.
 */
package ru.obvera.epgunetwork.webForm

const val PAYMENT_INFO = "paymentInfo"

data class Notification (
    val eventParams: List<EventParam?>?,
    val eventType: String?
)
