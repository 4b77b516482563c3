/*
 * Turns an EditText into a date field. Each click opens a DatePickerDialog, and the chosen date is
 * formatted back into the field.
 */
package ru.obvera.uicomponents.extensions

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.obvera.uicomponents.data.DateEditData

/**
 * Нажатие на поле открывает календарь в границах [data] (без будущих дат, если они не разрешены);
 * выбранная дата пишется в поле по шаблону [DateEditData.datePattern].
 */
fun EditText.setDatePicker(context: Context, data: DateEditData) {
    // Built once per setDatePicker call and shared by every click, using the pattern string
    // resource and the device locale.
    val format = SimpleDateFormat(context.getString(data.datePattern), Locale.getDefault())
    setOnClickListener {
        val calendar = Calendar.getInstance()
        // With openDateInField, runCatching swallows a failed parse of empty or malformed text, so
        // the dialog opens on today.
        if (data.openDateInField) format.runCatching { parse(text.toString()) }.getOrNull()?.let { calendar.time = it }
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            setText(format.format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // maxValue wins. Without it, the max is set to now only when future dates are hidden.
            data.minValue?.let { datePicker.minDate = it() }
            (data.maxValue?.invoke() ?: System.currentTimeMillis().takeUnless { data.isShowFutureDates })?.let { datePicker.maxDate = it }
            setOnCancelListener(data.onCancelListener)
        }.show()
    }
}
