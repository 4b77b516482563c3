/*
 * Carries an optional error code and message, made Parcelable through the Parcelize plugin.
 */
package ru.obvera.document_api.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val code: String?,
    val message: String?
) : Parcelable
