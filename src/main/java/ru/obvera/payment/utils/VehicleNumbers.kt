package ru.obvera.payment.utils

import ru.obvera.payment_api.data.model.fine.Vehicle

/** У транспортного средства штрафа есть госномер. */
fun Vehicle?.isTransportNumber(): Boolean = !this?.numberPlate.isNullOrBlank()
