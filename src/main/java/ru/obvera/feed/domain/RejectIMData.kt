/*
 * Parcelable value pairing an id with optional order and organization names.
 */
package ru.obvera.feed.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectIMData(
    val id: Long,
    val orderName: String?,
    val orgName: String?
) : Parcelable
