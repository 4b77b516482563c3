/*
 * Nullable list of electronic signatures as an API reply, also Parcelable via Parcelize.
 */
package ru.obvera.profile_api.data.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.obvera.epgunetwork.response.ApiResponse

@Parcelize
data class ElectronicSignaturesListResponse(
    val elements: List<ElectronicSignature>?
) : ApiResponse(), Parcelable
