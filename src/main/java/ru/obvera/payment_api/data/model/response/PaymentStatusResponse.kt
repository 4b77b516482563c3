/*
 * Wraps a nullable PaymentStatus in an ApiResponse that @Parcelize also makes Parcelable.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.epgunetwork.response.ApiResponse

@Parcelize
data class PaymentStatusResponse(
    val response: PaymentStatus?
) : ApiResponse(), Parcelable
