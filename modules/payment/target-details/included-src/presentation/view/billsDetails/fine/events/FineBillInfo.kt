package ru.obvera.payment.presentation.view.billsDetails.fine.events

/**
 * Место правонарушения для карты: адрес и координаты «широта,долгота».
 */
data class FineBillInfo(
    val offensePlace: String?,
    val offenseCoordinates: String?,
)
