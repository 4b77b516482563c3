package ru.obvera.payment.data.source.bill

import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment_api.data.model.PayData

/** Счёт [payData], открытый на экране счёта, в оплату. */
class PayDataBillSource(val payData: PayData) : BillSource
