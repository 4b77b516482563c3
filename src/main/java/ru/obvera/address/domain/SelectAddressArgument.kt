/*
 * Parcelable argument carrying the current address, with defaults for the type, the title and the
 * isNoApartment flag.
 */
package ru.obvera.address.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectAddressArgument(
    val currentAddress: String,
    val addressType: Int = -1,
    val title: String? = null,
    val isNoApartment: Boolean = false
) : Parcelable
