/*
 * Describes a vehicle with its registration certificate, made Parcelable through
 * kotlinx.parcelize. Only id has a default, so every nullable field must still be passed
 * explicitly.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertRegTransportRequest(
    val id: String? = null,
    val name: String,
    val numberPlate: String,
    val regCertificate: RegCertificate,
    val vehicleCategory: String?,
    val vin: String?,
    val chassisNumber: String?,
    val engineNumber: String?,
    val bodyNumber: String?,
    val brand: String?,
    val model: String?,
    val productionYear: String?,
) : Parcelable
