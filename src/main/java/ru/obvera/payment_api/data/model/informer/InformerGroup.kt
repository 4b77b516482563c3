/*
 * Holds two amounts and a count for one group; every field defaults to null.
 */
package ru.obvera.payment_api.data.model.informer

data class InformerGroup(
    val amount: Double? = null,
    val originalAmount: Double? = null,
    val total: Int? = null
)
