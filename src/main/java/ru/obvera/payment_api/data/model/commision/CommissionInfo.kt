/*
 * Commission result fields, all nullable, such as new and commission amounts.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

data class CommissionInfo(
    val newAmount: Double?,
    val comissionAmount: Double?,
    val message: String?,
    @SerializedName("orderID")
    val orderId: String?,
    val acquirerID: String?
)
