package ru.obvera.core.utils.notification

import java.util.concurrent.atomic.AtomicInteger

/**
 * Уникальные id уведомлений процесса; отсчёт начинается со времени запуска, чтобы не совпасть
 * с id уведомлений прошлых запусков.
 */
object NotificationIdGenerator {

    private val lastId = AtomicInteger((System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt())

    fun generate(): Int = lastId.incrementAndGet()
}
