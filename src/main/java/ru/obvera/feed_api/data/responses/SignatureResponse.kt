/*
 * Carries a signature check result as an ApiResponse, with every field nullable; only certStatus
 * can be reassigned after construction.
 */
package ru.obvera.feed_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class SignatureResponse(
    var certStatus: String?,
    val data: SigData?,
    val reportDate: String?,
    val resultText: String?,
    val status: SignStatus? = null,
    val thumbprint: String? = null,
    val inputDataHash: String? = null
) : ApiResponse() {

}
