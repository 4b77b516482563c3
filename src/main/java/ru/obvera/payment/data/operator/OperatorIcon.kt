package ru.obvera.payment.data.operator

import androidx.annotation.DrawableRes

/** Значок оператора связи в способе оплаты с телефона. */
data class OperatorIcon(@DrawableRes val icon: Int)
