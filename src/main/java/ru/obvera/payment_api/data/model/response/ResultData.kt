/*
 * Pairs a Double amount and an Int total with six nullable PayCategoryResultData fields, one per
 * category.
 */
package ru.obvera.payment_api.data.model.response

data class ResultData(
    val amount: Double?,
    val total: Int?,
    val egrn: PayCategoryResultData?,
    val fine: PayCategoryResultData?,
    val account: PayCategoryResultData?,
    val stateDuty: PayCategoryResultData?,
    val fns: PayCategoryResultData?,
    val fssp: PayCategoryResultData?
)
