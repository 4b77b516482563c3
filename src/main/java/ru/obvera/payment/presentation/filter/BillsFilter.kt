package ru.obvera.payment.presentation.filter

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Фильтр начислений: период и строка поиска.
 */
interface BillsFilter {

    val period: Period

    var search: String

    /**
     * Период: [intervalCode] — код [ru.obvera.payment_api.data.model.TimeIntervalEnum]; границы в мс. Для своего периода
     * (PERIOD) границы не входят в него: день после [startTime] — первый, день до [endTime] — последний.
     */
    class Period(var intervalCode: Int = 0, var startTime: Long = 0L, var endTime: Long = 0L)
}

/** Сохранённый фильтр начислений: диалог фильтра читает его при открытии и записывает при применении. */
@Singleton
class BillsFilterState @Inject constructor() : BillsFilter {
    override val period = BillsFilter.Period()
    override var search = ""
}
