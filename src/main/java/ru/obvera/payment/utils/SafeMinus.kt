package ru.obvera.payment.utils

/** Разность, не меньшая нуля (число и сумма выбранных счетов). */
fun safeMinus(value: Int, subtrahend: Int): Int = (value - subtrahend).coerceAtLeast(0)

fun safeMinus(value: Double, subtrahend: Double): Double = (value - subtrahend).coerceAtLeast(0.0)
