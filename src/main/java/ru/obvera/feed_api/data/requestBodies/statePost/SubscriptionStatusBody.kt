/*
 * Request body pairing an optional Status with an optional list of EpguAddress values.
 */
package ru.obvera.feed_api.data.requestBodies.statePost

import ru.obvera.address_api.data.model.EpguAddress
import ru.obvera.feed_api.data.models.statePost.Status

data class SubscriptionStatusBody(
    val status: Status?,
    val addresses : List<EpguAddress>?,
)
