/*
 * Immutable holder of device push data; type defaults to "android", tokenVersion to 3.
 */
package ru.obvera.authorization_api.data.requestBodies

data class PushRegistryBody(
    val name: String,
    val token: String,
    val osVersion: String,
    val uid: String,
    val type: String = "android",
    val tokenVersion: Int = 3
)
