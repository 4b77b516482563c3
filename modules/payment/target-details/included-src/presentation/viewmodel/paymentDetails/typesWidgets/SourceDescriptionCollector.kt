package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment_api.data.model.details.DetailsResponse

class SourceDescriptionCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DetailsResponse?> {

    override suspend fun emit(value: DetailsResponse?) {
        val supplierSource = value?.response?.paymentItems?.supplierSource?.firstOrNull()
        // Only the first supplier source is used. Its short name falls back to the
        // SupplierFullName attribute, then to ReceiverPdfName.
        var supplierName = supplierSource?.sourceShortName ?: value?.response?.getAttrValue(
            "SupplierFullName"
        ) ?: value?.response?.getAttrValue("ReceiverPdfName")

        // A formatted bill date is appended after a comma, as "Name, dd.MM.yy". Without one, the
        // name is left unchanged.
        value?.response?.paymentItems?.billDate?.let { billDate ->
            DateFormatter.format(
                billDate, "dd.MM.yy"
            )
        }?.let { billDate ->
            supplierName = "$supplierName, $billDate"
        }
        // A missing supplier name is emitted as its string form.
        collector.emit(supplierName.toString())
    }
}
