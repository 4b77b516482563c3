package ru.obvera.payment.utils

import ru.obvera.payment_api.data.model.OuterPayData

/** Есть ли у письма или фида данные для оплаты. */
fun OuterPayData?.hasPayData(): Boolean = this?.feedPayData != null || this?.gepsPayData != null
