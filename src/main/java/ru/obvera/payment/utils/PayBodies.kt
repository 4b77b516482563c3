package ru.obvera.payment.utils

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.commision.PayBody
import ru.obvera.payment_api.data.model.commision.PaymentOrder

/** Тело оплаты: заказ [order] на счета [payStorage]; при [isCustomAmount] один счёт платится на [amount]. */
fun createPayBody(
    payStorage: PayStorage,
    order: PaymentOrder,
    amount: Double?,
    isCustomAmount: Boolean,
    paymentHelper: PaymentHelper
) = PayBody(order, paymentHelper.buildOrderItems(payStorage.getBills(), amount, isCustomAmount))

/** После ошибки ответ ещё годится, если сервер прислал его тело. */
fun NetworkResult<*>.tryAgain(): Boolean = data != null
