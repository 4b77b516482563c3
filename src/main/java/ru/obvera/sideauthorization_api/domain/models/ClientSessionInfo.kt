package ru.obvera.sideauthorization_api.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The authorization request of a client app: its query parameters as they came, where to send the
 * answer, and the client's state to send back with it.
 */
@Parcelize
data class ClientSessionInfo(
    val clientInfo: Map<String, String>,
    val redirectUrl: String,
    val state: String
) : Parcelable
