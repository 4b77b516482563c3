/*
 * Holds the access code, redirect URI and state, read from snake_case JSON keys.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

class AccessCodeDetails(
    @SerializedName("access_code")
    val accessCode: String?,
    @SerializedName("redirect_uri")
    val redirectUri: String?,
    @SerializedName("state")
    val state: String
)
