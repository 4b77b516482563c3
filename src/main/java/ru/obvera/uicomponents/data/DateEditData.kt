package ru.obvera.uicomponents.data

import android.content.DialogInterface

import ru.obvera.uicomponents.AppResources

/**
 * Модель данных для выбора даты в календаре
 *
 * @param minValue Функция, возвращающая минимальное значение даты в Millis
 * @param maxValue Функция, возвращающая максимальное значение даты в Millis
 * @param onCancelListener Листенер на закрытие диалога
 * @param datePattern Паттерн, в котором будет значение даты
 * @property isShowFutureDates можно ли выбрать дату позже сегодняшней
 */
data class DateEditData(
    val minValue: (() -> Long)? = null,
    val maxValue: (() -> Long)? = null,
    val onCancelListener: DialogInterface.OnCancelListener? = null,
    val datePattern: Int = AppResources.string.edit_date_format_f,
    val openDateInField: Boolean = false
) {
    var isShowFutureDates: Boolean = false
        private set

    constructor(isShowFutureDates: Boolean) : this() {
        this.isShowFutureDates = isShowFutureDates
    }
}
