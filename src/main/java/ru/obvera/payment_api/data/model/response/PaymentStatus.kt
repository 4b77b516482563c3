/*
 * Carries a payment's actual amount, name and date, all nullable; @Parcelize generates its
 * Parcelable implementation.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.obvera.epgunetwork.response.ApiResponse

@Parcelize
data class PaymentStatus(
    val factAmount: Double?,
    val name: String?,
    val payDate: Date?
) : ApiResponse(), Parcelable
