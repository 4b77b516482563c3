/*
 * Parcelable data class pairing a nullable name with a nullable number plate.
 */
package ru.obvera.payment_api.data.model.fine

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Vehicle(val name: String?, val numberPlate: String?) : Parcelable
