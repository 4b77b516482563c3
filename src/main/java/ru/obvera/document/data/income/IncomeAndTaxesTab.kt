/*
 * The two income screen tabs, each carrying the string resource id used as its title.
 */
package ru.obvera.document.data.income

import androidx.annotation.StringRes

import ru.obvera.document.DocumentResources

enum class IncomeAndTaxesTab(
    @StringRes val titleRes: Int
) {
    INCOME_AND_CONTRIBUTION(DocumentResources.strings.income_category_title),
    TWO_NDFL(DocumentResources.strings.income_category_2_ndfl_title)
}
