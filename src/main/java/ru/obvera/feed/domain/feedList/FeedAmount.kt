package ru.obvera.feed.domain.feedList

/** У события есть сумма к оплате. */
fun Feed.hasPayableAmount(): Boolean = (amount ?: 0.0) > 0.0
