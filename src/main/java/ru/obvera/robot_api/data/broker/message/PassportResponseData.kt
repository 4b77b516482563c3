/*
 * Wraps the list of service entries returned inside a passport object.
 */
package ru.obvera.robot_api.data.broker.message

data class PassportResponseData(
    val services: List<ServicesResponseData>
)
