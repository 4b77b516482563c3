/*
 * Bundles optional feed payment fields into a Parcelable; every field defaults to null, so
 * FeedPayData() with no arguments is valid.
 */
package ru.obvera.payment_api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedPayData(
    val billNumber: String? = null,
    val senderTypeCode: SenderTypeCode? = null,
    val subscribe: String? = null,
    val epguId: String? = null,
) : Parcelable
