/*
 * Pairs nullable EqueueData with a nullable subTitle, so either may be absent.
 */
package ru.obvera.payment_api.data.model.informer

data class EqueueDetails(
    val data: EqueueData?,
    val subTitle: String?
)
