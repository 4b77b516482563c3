package ru.obvera.uicomponents.view

import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Диалог выбора периода с заголовком из строки: [onChosen] получает начало и конец периода в миллисекундах,
 * [onNegative] - нажатие "отмена", [onCancel] - закрытие диалога без выбора.
 */
fun String.createPeriodDialog(
    onChosen: (Long, Long) -> Unit,
    onNegative: () -> Unit,
    onCancel: () -> Unit
): DialogFragment = MaterialDatePicker.Builder.dateRangePicker().setTitleText(this).build().apply {
    addOnPositiveButtonClickListener { period: Pair<Long, Long> -> onChosen(period.first, period.second) }
    addOnNegativeButtonClickListener { onNegative() }
    addOnCancelListener { onCancel() }
}
