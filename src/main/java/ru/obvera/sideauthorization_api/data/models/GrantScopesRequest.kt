/*
 * Sends the scope identifiers granted for a request id as plain strings.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

class GrantScopesRequest(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("granted_scopes")
    val grantedScopes: List<String>
)
