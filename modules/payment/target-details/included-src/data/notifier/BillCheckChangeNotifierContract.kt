package ru.obvera.payment.data.notifier

import javax.inject.Inject
import javax.inject.Singleton

/** Отмеченные для оплаты счета изменились: общий для экрана оплат и списков начислений. */
@Singleton
class BillCheckChangeNotifierContract @Inject constructor()
