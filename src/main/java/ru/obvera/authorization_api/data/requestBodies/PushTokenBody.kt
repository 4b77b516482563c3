/*
 * Immutable holder pairing a device id with a push token; ptVersion defaults to 3.
 */
package ru.obvera.authorization_api.data.requestBodies

data class PushTokenBody(
    val deviceId: String,
    val pushToken: String,
    val ptVersion: Int = 3
)
