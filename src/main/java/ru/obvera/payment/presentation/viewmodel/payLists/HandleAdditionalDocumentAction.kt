/*
 * Routes the result of a bill request made for an additional document into the view model. A
 * success body flagged with an error becomes a pay error tied to that document, and a clean
 * success replaces the bill list. A failed request goes only to the shared network error handler.
 * A success with no body does nothing.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.data.uin.UinAdditionalDocument
import ru.obvera.payment_api.data.model.scan.UinBillResponse

internal class HandleAdditionalDocumentAction(
    private val result: NetworkResult<UinBillResponse>,
    private val model: UinScanViewModel,
    private val billDoc: UinAdditionalDocument
) {
    suspend operator fun invoke() {
        if (result.isSuccess()) {
            result.data()?.let {
                if (it.hasError) {
                    // Missing error fields and a missing UIN number are passed as empty strings.
                    // Requisites come from the returned bill whose number equals the document's
                    // UIN, or are null when no bill matches.
                    model.handlePayError(
                        errorCode = it.error?.errorCode ?: "",
                        message = it.error?.errorMessage ?: "",
                        qrCode = billDoc.uinNumber ?: "",
                        billRequestId = billDoc.billRequestId,
                        requisites = it.response.bills?.find { bill -> bill.billNumber == billDoc.uinNumber }?.payRequsites
                    )
                } else {
                    // The list, unidentified flag and payments are passed exactly as the response
                    // holds them.
                    model.refreshBillList(
                        bills = it.response.bills,
                        hasUnidentifiedBills = it.response.hasUnidentifiedBills,
                        fkPayments = it.response.fkPayments
                    )
                }
            }
        } else {
            result.error()?.let {
                NetworkErrorHandler.handle(it)
            }
        }
    }
}
