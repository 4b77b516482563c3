package ru.obvera.payment.utils

import ru.obvera.payment.extensions.setDiscount
import android.widget.ImageView
import android.widget.TextView
import ru.obvera.payment.extensions.setAmountText
import ru.obvera.payment.R
import ru.obvera.payment.presentation.view.externalWidgets.AnimationStateCoins
import ru.obvera.payment.presentation.view.externalWidgets.AnimationStateWand
import ru.obvera.payment.presentation.view.externalWidgets.AnimationType

/** Суммы и их оформление на экранах оплаты. */
object AmountFormatter {

    /** Картинка информера для состояния [type]: монеты, палочка или пусто. */
    internal fun applyAnimation(view: ImageView, type: AnimationType) {
        view.setImageResource(
            when (type) {
                AnimationStateCoins -> R.drawable.ic_informer_coins
                AnimationStateWand -> R.drawable.ic_informer_wand
                else -> R.drawable.ic_informer_empty
            }
        )
    }

    /** Сумма [amount] в рублях в [view]. */
    fun setAmount(view: TextView, amount: Double) = view.setAmountText(amount)

    /** Сумма без скидки [amount] в [view], зачёркнутая. */
    fun setDiscount(view: TextView, amount: Double?) = view.setDiscount(amount)
}
