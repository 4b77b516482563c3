package ru.obvera.payment.navigation

import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.units.impl.GeneralBillUnitsProvider
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.PayDataMain

/** Оплата счетов [billIds] способом [payOption]; [unitsProvider] - счёт, открытый не из списка начислений. */
data class PayRoute(
    val billIds: List<Long>,
    val unitsProvider: GeneralBillUnitsProvider? = null,
    val payOptionType: PayOptionType? = null,
    val payOption: PayOption? = null
) : PaymentRoute

/** Открыть оплату счетов [billIds] (экран [PayRoute]). */
fun PaymentCoordinator.openPayment(
    billIds: List<Long>,
    unitsProvider: GeneralBillUnitsProvider? = null,
    payOptionType: PayOptionType? = null,
    payOption: PayOption? = null
) = navigate(PayRoute(billIds, unitsProvider, payOptionType, payOption))

/** Список счетов [bills], оплачиваемых вместе (экран PaymentsDetailListFragment). */
data class PaymentsDetailListRoute(val bills: List<PayDataMain>) : PaymentRoute

/** Подтверждение оплаты на странице банка (3-D Secure): адрес и версия — в PayStorage. */
data object Pay3dsRoute : PaymentRoute

/** Чек платежа [paymentId], оплаченного способом [method]; банк вернул плательщика на [returnUrl]. */
data class PaymentCheckRoute(val paymentId: String, val method: String, val returnUrl: String) : PaymentRoute
