/*
 * Holds the state of a detail screen for one income or fee category: items grouped under string
 * keys, optional PDF files and a signed XML file, and an optional error dialog and error date.
 */
package ru.obvera.document.domain

import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.data.income.IncomeAndTaxesFile

data class IncomeAndFeesDetailsInfo(
    val date: String?,
    val type: IncomeAndFeesItemType,
    val data: Map<String, List<IncomeAndFeesDetailsItem>>,
    val errorDialogType: IncomeAndTaxesBottomSheetType? = null,
    val pdfFile: IncomeAndTaxesFile?,
    val pdfFileWithSig: IncomeAndTaxesFile?,
    val xmlFileWithSig: IncomeAndTaxesFile?,
    val errorDate: String? = null
)
