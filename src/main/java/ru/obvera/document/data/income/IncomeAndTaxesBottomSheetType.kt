/*
 * Defines each income, fees and benefit bottom sheet as an enum constant. Each constant holds
 * string resource ids for its title, description and cancel button, plus an optional
 * additional-info string and a flag for the primary cancel-button style. The nullable-receiver
 * extension isAmountError returns true only for INCOME_AND_FEES_FNS_DATA_FAILED and
 * INCOME_AND_FEES_FNS_DATA_CHECK_FAILED; null and every other constant give false.
 */
package ru.obvera.document.data.income

import androidx.annotation.StringRes

import ru.obvera.document.DocumentResources

/**
 * Eight constants share this shape. additionalInfoRes defaults to null and is set only by
 * INCOME_AND_FEES_FNS_DATA_FAILED and BENEFIT_ERROR_LOADING_DATA. These two pass it and the style
 * flag by position, so the constructor's parameter order matters for them.
 * isCancelButtonPrimaryStyle defaults to false and is true for five constants, including the four
 * whose cancel button uses the inn_repeat text. The two MORE_FOR_SEARCH constants share the same
 * title and cancel text and differ only in description.
 */
enum class IncomeAndTaxesBottomSheetType(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val cancelButtonTitleRes: Int,
    @StringRes val additionalInfoRes: Int? = null,
    val isCancelButtonPrimaryStyle: Boolean = false
) {

    /** Подгружаем данные из ФНС */
    TWO_NDFL_MORE_FOR_SEARCH(
        DocumentResources.strings.search_data_in_fns_title,
        DocumentResources.strings.search_data_in_fns_description,
        DocumentResources.strings.cancel_search_income_title
    ),

    /** Почему данные не пришли? */
    TWO_NDFL_WHY_DID_IT_HAPPEN(
        DocumentResources.strings.income_and_taxes_why_not_data_title,
        DocumentResources.strings.income_and_taxes_why_not_data_description,
        DocumentResources.strings.inn_repeat,
        isCancelButtonPrimaryStyle = true
    ),

    /** Подгружаем данные из ФНС */
    INCOME_AND_FEES_MORE_FOR_SEARCH(
        DocumentResources.strings.search_data_in_fns_title,
        DocumentResources.strings.search_income_and_fees_in_fns_description,
        DocumentResources.strings.cancel_search_income_title
    ),

    /** Почему данные не пришли? */
    INCOME_AND_FEES_WHY_DID_IT_HAPPEN(
        DocumentResources.strings.income_and_fees_why_not_data_title,
        DocumentResources.strings.income_and_fees_why_not_data_description,
        DocumentResources.strings.inn_repeat,
        isCancelButtonPrimaryStyle = true
    ),

    /** Получить данные не удалось */
    INCOME_AND_FEES_FNS_DATA_FAILED(
        DocumentResources.strings.income_and_taxes_fns_data_failed_title,
        DocumentResources.strings.income_and_taxes_fns_data_failed_description,
        DocumentResources.strings.inn_repeat,
        DocumentResources.strings.income_and_taxes_fns_data_failed_additional_info,
        true
    ),

    /** Проверить данные не удалось */
    INCOME_AND_FEES_FNS_DATA_CHECK_FAILED(
        DocumentResources.strings.income_and_taxes_fns_data_check_failed_title,
        DocumentResources.strings.income_and_taxes_fns_data_check_failed_description,
        DocumentResources.strings.inn_repeat,
        isCancelButtonPrimaryStyle = true
    ),

    /** Подбор выплаты  */
    BENEFIT_SEARCH_DIALOG(
        DocumentResources.strings.benefits_and_payments_bottom_sheet_title,
        DocumentResources.strings.benefits_and_payments_bottom_sheet_description,
        DocumentResources.strings.benefits_and_payments_bottom_sheet_button_title
    ),

    /** Подбор выплат. Ошибка загрузки данных. ПФР не доступен.  */
    BENEFIT_ERROR_LOADING_DATA(
        DocumentResources.strings.benefits_and_payments_not_connect_pfr_bottom_sheet_title,
        DocumentResources.strings.benefits_and_payments_not_connect_pfr_bottom_sheet_description,
        DocumentResources.strings.benefits_and_payments_not_connect_pfr_bottom_sheet_button_title,
        DocumentResources.strings.benefits_and_payments_not_connect_pfr_bottom_sheet_hint,
        true
    )
}

/** Ошибка получения сумм из ФНС: данные не получены или не прошли проверку. */
fun IncomeAndTaxesBottomSheetType?.isAmountError(): Boolean =
    this == IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_FNS_DATA_FAILED ||
        this == IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_FNS_DATA_CHECK_FAILED
