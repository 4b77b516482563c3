package ru.obvera.feed.data

/** Событие ленты с суммой к оплате [total] (и суммой без скидки [totalWithoutDiscount]). */
data class FeedItem(val total: Double? = null, val totalWithoutDiscount: Double? = null)
