/*
 * Pairs a bill type with its display title, and is Parcelable for passing through bundles.
 */
package ru.obvera.payment.data.accrual

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.payment_api.data.model.response.BillType

@Parcelize
data class AccrualType(

    val type: BillType,
    val title: String

) : Parcelable {



}
