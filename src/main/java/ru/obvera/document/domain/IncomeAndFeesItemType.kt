/*
 * Lists the income and fee categories, each bound to a tab title string resource and a
 * popular-question category key.
 */
package ru.obvera.document.domain

import androidx.annotation.StringRes
import ru.obvera.document_api.IncomeAndFeesResources.StringResIds

/**
 * The details title defaults to the tab title because its default expression reads titleTabResId,
 * which is declared earlier in the same constructor.
 */
enum class IncomeAndFeesItemType(
    @StringRes val titleTabResId: Int,
    val popularQuestionCategory: String,
    @StringRes val titleDetailsResId: Int = titleTabResId,
) {
    STANDARD_INCOME(
        titleTabResId = StringResIds.income_and_fees_base_income,
        popularQuestionCategory = "lk_individual_income"
    ),
    RF_INCOME(
        titleTabResId = StringResIds.income_and_fees_rf_income,
        popularQuestionCategory = "lk_income_rf"
    ),
    FRGN_INCOME(
        titleTabResId = StringResIds.income_and_fees_frgn_income,
        popularQuestionCategory = "lk_income_outside"
    ),
    ENTREPRENEUR_INCOME(
        titleTabResId = StringResIds.income_and_fees_entrepreneur_income,
        popularQuestionCategory = "lk_income_information"
    ),
    /**
     * The only entry that sets titleDetailsResId, so its details title differs from its tab title.
     */
    ORGANISATIONS_INCOME(
        titleTabResId = StringResIds.income_and_fees_organizations_income,
        popularQuestionCategory = "lk_income_tax",
        titleDetailsResId = StringResIds.income_and_fees_organizations_income_details
    ),
    INSURANCE_FEES(
        titleTabResId = StringResIds.income_and_fees_insurance_fees,
        popularQuestionCategory = "lk_amount_payments"
    )
}
