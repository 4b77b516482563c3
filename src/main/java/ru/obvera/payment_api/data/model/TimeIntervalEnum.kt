/*
 * Time interval choices, each paired with a numeric code from 0 to 5.
 */
package ru.obvera.payment_api.data.model

enum class TimeIntervalEnum(val timeIntervalCode: Int) {
    ALL_TIME(0),
    WEEK(1),
    MONTH(2),
    PERIOD(3),
    THREE(4),
    SIX(5)
}
