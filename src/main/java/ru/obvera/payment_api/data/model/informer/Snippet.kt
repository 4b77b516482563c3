/*
 * Holds one nullable java.util.Date, localDate, for each snippet in EqueueData.
 */
package ru.obvera.payment_api.data.model.informer

import java.util.Date

data class Snippet(
    val localDate: Date?
)
