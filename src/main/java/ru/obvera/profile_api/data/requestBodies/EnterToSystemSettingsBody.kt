/*
 * Request body with a password and a list of type/value Setting pairs.
 */
package ru.obvera.profile_api.data.requestBodies

data class EnterToSystemSettingsBody(
    val elements: List<Setting>,
    val password: String
) {
    data class Setting(
        val type: String,
        val value: String
    )
}
