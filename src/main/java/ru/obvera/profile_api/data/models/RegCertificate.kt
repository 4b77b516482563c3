/*
 * Holds a non-null number and series, parcelable for passing between Android components.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegCertificate(
        val number: String,
        val series: String
): Parcelable
