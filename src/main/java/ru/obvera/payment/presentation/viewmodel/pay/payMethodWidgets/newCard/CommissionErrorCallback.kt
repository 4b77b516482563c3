/*
 * Wraps an ErrorInfo as an ApiResponse whose error returns it, so commission failures can reach
 * handleError.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.core.ErrorInfo

internal class CommissionErrorCallback(
    private val errorInfo: ErrorInfo
) : ApiResponse() {
    override val error: ErrorInfo get() = errorInfo
}
