/*
 * Immutable holder for one string, a device id, with generated equality.
 */
package ru.obvera.authorization_api.data.requestBodies

data class DeviceIdBody(
    val deviceId: String
)
