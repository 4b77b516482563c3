package ru.obvera.payment.utils

import ru.obvera.payment_api.data.model.fns.PayOption

/** Наименьшая сумма, которую можно заплатить способом: одна копейка. */
fun PayOption.minAmount(): Double = 0.01
