package ru.obvera.payment.core.mapper

import androidx.annotation.DrawableRes
import ru.obvera.payment.R

/** Значок оператора связи по коду платёжной системы; неизвестный оператор — null. */
class OperatorIconMapper {
    @DrawableRes
    fun mapToIcon(code: String): Int? = when (code.uppercase()) {
        "MTS" -> R.drawable.ic_operator_mts
        "BEELINE" -> R.drawable.ic_operator_beeline
        "MEGAFON" -> R.drawable.ic_operator_megafon
        "TELE2" -> R.drawable.ic_operator_tele2
        else -> null
    }
}
