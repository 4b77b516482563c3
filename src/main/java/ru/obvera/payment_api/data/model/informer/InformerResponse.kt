/*
 * Combines a nullable InformerResult with a nullable InformerHint, so either may be missing.
 */
package ru.obvera.payment_api.data.model.informer

data class InformerResponse(
    val result: InformerResult?,
    val hint: InformerHint?
)
