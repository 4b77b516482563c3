/*
 * Holds a nullable list of EqueueDetails items as an ApiResponse subclass.
 */
package ru.obvera.payment_api.data.model.informer

import ru.obvera.epgunetwork.response.ApiResponse

data class ActiveEqueuesResponse(
    val items: List<EqueueDetails>?
) : ApiResponse()
