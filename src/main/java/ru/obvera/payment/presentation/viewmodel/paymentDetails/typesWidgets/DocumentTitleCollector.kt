/*
 * Builds a one-line document title from the document type name, its series and number, and the
 * formatted vehicle name, and passes it to a string collector.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment_api.data.model.details.DetailsResponse

class DocumentTitleCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DetailsResponse?> {

    override suspend fun emit(value: DetailsResponse?) {
        val documentName = value?.response?.paymentItems?.document?.typeName
        val documentSeriesAndNumber = value?.response?.paymentItems?.document?.number
        val vehicleGovRegCertNumber = value?.response?.paymentItems?.vehicle?.name
        // Absent document fields become empty text, but the separating spaces stay, so gaps show
        // as extra spaces.
        collector.emit(
            "${documentName ?: ""} ${documentSeriesAndNumber ?: ""} ${StringUtils.formatVehicleName(vehicleGovRegCertNumber)}"
        )
    }
}
