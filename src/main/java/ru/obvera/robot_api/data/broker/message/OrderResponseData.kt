/*
 * Carries the order id, which is null when the JSON omits it.
 */
package ru.obvera.robot_api.data.broker.message

data class OrderResponseData(
    val orderId: String?
)
