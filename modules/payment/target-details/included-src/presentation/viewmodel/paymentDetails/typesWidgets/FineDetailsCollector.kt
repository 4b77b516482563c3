package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment_api.data.model.details.DetailsResponse

class FineDetailsCollector(
    private val collector: FlowCollector<FineBillDetails?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val details = value as DetailsResponse?
        details?.response?.let {
            // The car plate prefers vehicle.numberPlate, then the registrationPlate attribute,
            // else an empty string.
            val f = FineBillDetails(
                documentNumber = it.paymentItems?.billNumber ?: "",
                billKin = it.paymentItems?.signature ?: "",
                code = it.departmentCode ?: "",
                carPlate = it.paymentItems?.vehicle?.numberPlate ?: it.paymentItems?.addAttrs?.findByName("registrationPlate") ?: ""
            )

            // Проверим фото

            val hasPhoto = details.response?.paymentItems?.hasPhoto ?: false
            // The details are built either way but are emitted only when hasPhoto is true.
            if (hasPhoto)
                collector.emit(f)
            else
                collector.emit(null)

        } ?: collector.emit(null)

    }
}
