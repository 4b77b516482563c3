package ru.obvera.payment.data.payOptions

import androidx.annotation.DrawableRes
import ru.obvera.payment.R
import ru.obvera.payment.core.mapper.OperatorIconMapper
import ru.obvera.payment_api.data.model.fns.PayOption

/** Способ оплаты, выбранный в списке операторов (электронные деньги). */
class PayOptionData(private val option: PayOption?) {
    fun option(): PayOption? = option

    /** Значок оператора; неизвестный оператор — общий значок способа оплаты. */
    @get:DrawableRes
    val iconRes: Int get() = option?.paySystem?.code?.let(OperatorIconMapper()::mapToIcon) ?: R.drawable.ic_card_types

    val title: String get() = option?.paySystem?.name.orEmpty()

    /** Код платёжной системы оператора. */
    val code: String get() = option?.paySystem?.code.orEmpty()
}
