/*
 * Combines sub-conditions, each a map from a string key to any RequestSubs, so unions can nest.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

data class Union(
    val unionKind: String,
    val subs: List<HashMap<String, RequestSubs>>
) : RequestSubs
