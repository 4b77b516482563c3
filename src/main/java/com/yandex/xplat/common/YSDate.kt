package com.yandex.xplat.common

import java.util.Calendar

/** A date as in JavaScript: getMonth() is zero-based. */
open class YSDate(private val timestampMs: Long = System.currentTimeMillis()) {
    private val calendar: Calendar get() = Calendar.getInstance().apply { timeInMillis = timestampMs }
    open fun getFullYear(): Int = calendar.get(Calendar.YEAR)
    open fun getMonth(): Int = calendar.get(Calendar.MONTH)
}
