/*
 * Fields match BillData with bills fixed to GeneralFeedBill, each defaulting to null so any subset
 * can be given.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.obvera.payment_api.data.model.fns.PayOption

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor fields.
 */
@Parcelize
data class BillFeedData(
        val bills: List<GeneralFeedBill>? = null,
        val payOptions: List<PayOption>? = null,
        val hasUnidentifiedBills: Boolean? = null,
        val userHasAddress: Boolean? = null,
        val fkPayments: List<FkPayment>? = null,
        val hasEditableSumm: Boolean? = null,
        val addressValid: Boolean? = null
) : Parcelable
