package ru.obvera.payment.data.units.impl

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.payment.common.converter.BillConverter
import ru.obvera.payment_api.data.model.response.BillTypeObject

/** Счёт [bill] (оплачен или нет) для экрана оплаты, который открыт не из списка начислений. */
class GeneralBillUnitsProvider(
    val resources: Provider<Resources>,
    val converter: BillConverter,
    val bill: BillTypeObject,
    val isPaid: Boolean
)
