package ru.obvera.payment.utils

import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import ru.obvera.payment.R
import ru.obvera.payment.common.card.CardNumberUtils

/** Фон карточки сохранённой карты в цвет банка. */
fun MaterialCardView.setBackgroundTint(@ColorInt color: Int) = setCardBackgroundColor(color)

/** Значок платёжной системы по первым цифрам карты ([iin]); без них значок скрыт. */
fun ImageView.setCardTypeIcon(iin: String?) {
    isVisible = !iin.isNullOrEmpty()
    val number = iin.orEmpty()
    setImageResource(
        when {
            CardNumberUtils.isMirCard(number) -> R.drawable.ic_card_mir
            number.startsWith("4") -> R.drawable.ic_card_visa
            number.take(2).toIntOrNull() in 51..55 || number.take(4).toIntOrNull() in 2221..2720 -> R.drawable.ic_card_mastercard
            else -> R.drawable.ic_unknown_bank_card
        }
    )
}
