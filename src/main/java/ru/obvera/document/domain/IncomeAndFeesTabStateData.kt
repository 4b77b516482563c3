/*
 * State of one tab: its short items, empty by default, plus an optional date, error dialog and
 * error date.
 */
package ru.obvera.document.domain

import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType

data class IncomeAndFeesTabStateData(
    val date: String?,
    val listItems: List<IncomeAndFeesShortItem> = emptyList(),
    val errorDialogType: IncomeAndTaxesBottomSheetType? = null,
    val errorDate: String? = null
)
