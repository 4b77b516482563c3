package ru.obvera.feed.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Точка организации на карте: адрес, название организации и координаты. */
@Parcelize
data class FeedMapInfo(
    val address: String?,
    val department: String?,
    val lat: String?,
    val lon: String?,
) : Parcelable
