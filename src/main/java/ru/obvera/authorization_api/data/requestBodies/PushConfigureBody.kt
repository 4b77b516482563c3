/*
 * Immutable holder for a list of per-id configs, each with two boolean flags.
 */
package ru.obvera.authorization_api.data.requestBodies

data class PushConfigureBody(
    val mobileDeviceConfig: List<Config>
) {
    data class Config(
        val id: Int,
        val activePush: Boolean,
        val active: Boolean
    )
}
