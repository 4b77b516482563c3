/*
 * API reply with nullable state facts and a list of settings.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class EnterToSystemSettingsResponse(
    val stateFacts: List<String>?,
    val elements: List<EnterToSystemSettingsResponse.Setting>?
) : ApiResponse() {

    /**
     * One type/value string pair; both may be null.
     */
    data class Setting(
        val type: String?,
        val value: String?
    )

}
