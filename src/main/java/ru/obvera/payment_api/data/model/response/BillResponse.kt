/*
 * API response holding nullable bill data typed by a PayData subtype.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.payment_api.data.model.PayData

data class BillResponse<B: PayData>(val response: BillData<B>?) : ApiResponse()
