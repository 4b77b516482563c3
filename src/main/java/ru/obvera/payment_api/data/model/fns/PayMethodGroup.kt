/*
 * Parcelable data class holding a nullable PayVariantType directly, unlike PayMethod, which
 * resolves one from a string code.
 */
package ru.obvera.payment_api.data.model.fns

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize
import ru.obvera.payment_api.data.model.response.PayVariantType

@Parcelize
data class PayMethodGroup(val code: PayVariantType?) : Parcelable
