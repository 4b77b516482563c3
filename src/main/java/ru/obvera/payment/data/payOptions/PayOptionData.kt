package ru.obvera.payment.data.payOptions

import ru.obvera.payment_api.data.model.fns.PayOption

/** Способ оплаты, выбранный в списке операторов (электронные деньги). */
class PayOptionData(private val option: PayOption?) {
    fun option(): PayOption? = option
}
