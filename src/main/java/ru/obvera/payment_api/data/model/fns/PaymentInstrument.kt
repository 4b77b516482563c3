/*
 * Parcelable pair of name and code, both required and non-null.
 */
package ru.obvera.payment_api.data.model.fns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInstrument(
    val name: String,
    val code: String
) : Parcelable
