/*
 * Groups a nullable amount, an originalAmount, two required counts (total and totalDocs) and six
 * optional InformerGroup breakdowns, all defaulting to null.
 */
package ru.obvera.payment_api.data.model.informer

data class InformerResult(
    val amount: Double?,
    val originalAmount: Double? = null,
    val total: Int,
    val totalDocs: Int,
    val fine: InformerGroup? = null,
    val stateDuty: InformerGroup? = null,
    val fns: InformerGroup? = null,
    val fssp: InformerGroup? = null,
    val account: InformerGroup? = null,
    val egrn: InformerGroup? = null
)
