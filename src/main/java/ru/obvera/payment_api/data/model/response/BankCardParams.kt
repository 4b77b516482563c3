/*
 * ApiResponse carrying url, params and payId strings, each with a default.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class BankCardParams(
        val url: String = "",
        val params: String = "",
        val payId: String = ""
) : ApiResponse()
