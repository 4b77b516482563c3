/*
 * Wraps a nullable list of Snippet entries carried by EqueueDetails.data.
 */
package ru.obvera.payment_api.data.model.informer

data class EqueueData(
    val snippets: List<Snippet>?
)
