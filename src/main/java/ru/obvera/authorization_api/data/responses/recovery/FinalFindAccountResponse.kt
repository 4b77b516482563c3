/*
 * Holds the final account-search response and reports whether at most one contact value is usable.
 */
package ru.obvera.authorization_api.data.responses.recovery

import ru.obvera.epgunetwork.response.ApiResponse

data class FinalFindAccountResponse(
    val requestId: String?,
    val contactValueMBT: String?,
    val contactMBT: String?,
    val contactValueEML: String?,
    val contactEML: String?
) : ApiResponse() {
    /**
     * True when either contactValueEML or contactValueMBT is null or blank, and so also true when
     * both are.
     */
    fun isOnlyOneContact() = contactValueEML.isNullOrBlank() || contactValueMBT.isNullOrBlank()
}
