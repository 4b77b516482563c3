/*
 * A named list of service elements, made Parcelable so Android components can pass it between
 * them.
 */
package ru.obvera.services_api.data.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryElement(

    val name: String?,

    val elements: List<ServiceElement>?
) : Parcelable
