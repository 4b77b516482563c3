/*
 * Pairs a subscription status with a list of addresses, either of which may be absent.
 */
package ru.obvera.address_api.data.model

import ru.obvera.address_api.domain.StatePostSubscriptionStatus

data class EpguAddressList(

    val status: StatePostSubscriptionStatus?,

    val addresses: List<EpguAddress>?
)
