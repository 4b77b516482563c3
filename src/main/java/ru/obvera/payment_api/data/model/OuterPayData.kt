/*
 * Parcelable holder for an optional FeedPayData and GepsAddParams; both default to null, so either
 * or both may be absent.
 */
package ru.obvera.payment_api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OuterPayData(
    val feedPayData: FeedPayData? = null,
    val gepsPayData: GepsAddParams? = null,
) : Parcelable
