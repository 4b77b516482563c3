/*
 * Defines the closed set of row kinds that TwoNdflDetailsData.itemDetails assembles, so a list
 * renderer can branch exhaustively on them.
 */
package ru.obvera.document.data.income

import ru.obvera.document.presentation.view.personalDocs.WidgetState

sealed class TwoNdflDetailsItem {

    data class DetailItem(
        val title: String,
        val incomes: List<DetailIncomeItem>,
        val pdfFile: IncomeAndTaxesFile?,
        val allFiles: List<IncomeAndTaxesFile>
    ) : TwoNdflDetailsItem()

    /**
     * Stateless, so one shared instance serves every list.
     */
    object FnsInfoItem : TwoNdflDetailsItem()

    data class UpdateDataWidgetItem(
        val widgetState: WidgetState
    ) : TwoNdflDetailsItem()

    data class PopularQuestionItem(
        val items: List<PopularQuestion>
    ) : TwoNdflDetailsItem()
}
