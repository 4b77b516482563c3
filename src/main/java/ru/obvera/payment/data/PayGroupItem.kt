package ru.obvera.payment.data

/** Группа начислений (документ, по которому они найдены) по её названию. */
data class PayGroupItem(val name: String?)
