package ru.obvera.payment.data

import androidx.annotation.DrawableRes
import ru.obvera.payment.R
import ru.obvera.payment.core.mapper.OperatorIconMapper
import ru.obvera.payment_api.data.model.fns.PayOption

/** Оператор связи, с баланса телефона у которого платят: способ оплаты ([option]) его платёжной системы. */
data class MobileOperator(val option: PayOption?) {

    @get:DrawableRes
    val iconRes: Int get() = option?.paySystem?.code?.let(OperatorIconMapper()::mapToIcon) ?: R.drawable.ic_card_types

    val name: String get() = option?.paySystem?.name.orEmpty()

    /** Код платёжной системы оператора. */
    val code: String get() = option?.paySystem?.code.orEmpty()
}
