package ru.obvera.feed.domain.feedList

/** У события есть сумма к оплате. */
fun Feed.hasPayableAmount(): Boolean = (amount ?: 0.0) > 0.0

/** Номер (заявления, записи) есть: не null и больше нуля. */
val Long?.hasAmount: Boolean get() = this != null && this > 0
