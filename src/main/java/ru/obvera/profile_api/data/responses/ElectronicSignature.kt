/*
 * Parcelable electronic-signature record; Parcelize generates the parcel code.
 */
package ru.obvera.profile_api.data.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectronicSignature(
    val serialNumber: String?,
    val ownerName: String?,
    val issuerName: String?,
    val startDate: Long?,
    val endDate: Long?,
    var status: String?
) : Parcelable
