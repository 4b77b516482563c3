/*
 * Parcelable service element; @Parcelize generates the parcel code, and type is the only var, so
 * it can be reassigned after creation.
 */
package ru.obvera.services_api.data.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceElement (
        var type: ElementType?,
        val code: String?,
        val name: String?,
        val description: String?,
        val url: String?
) : Parcelable
