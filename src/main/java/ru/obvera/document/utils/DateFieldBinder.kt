package ru.obvera.document.utils

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import java.util.Calendar
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Выбор даты для поля документа: нажатие на [container] (поверх поля) открывает календарь,
 * выбранная дата пишется в поле по формату [format] (день, месяц, год).
 */
object DateFieldBinder {

    fun bind(container: View, context: Context, @StringRes format: Int, field: GuEditText) {
        container.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                field.inputText = context.getString(format, day, month + 1, year)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
