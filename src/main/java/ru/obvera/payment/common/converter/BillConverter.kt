package ru.obvera.payment.common.converter

import android.content.res.Resources

/** Тексты счёта для экрана оплаты из ресурсов [resources]. */
class BillConverter(val resources: Resources)
