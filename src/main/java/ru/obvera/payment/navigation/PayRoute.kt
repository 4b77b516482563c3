package ru.obvera.payment.navigation

import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.units.impl.GeneralBillUnitsProvider
import ru.obvera.payment_api.data.model.fns.PayOption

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
