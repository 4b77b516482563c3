package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment_api.data.model.details.DetailsResponse

class FineValidityCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val valid = (value as DetailsResponse?)?.response?.paymentItems?.let {
            val typeOk = it.document?.typeDocCode == FinePaymentViewModel.FineDocumentType.STS.name
            val vehicleOk = AmountChecks.hasVehicle(it.vehicle)

            // plateEmpty and carNameEmpty are true when the attribute has a value, while
            // numberEmpty is true when it has none.
            val plateEmpty =
                !StringUtils.isEmpty(it.addAttrs?.findByName("registrationPlate"))
            val carNameEmpty =
                !StringUtils.isEmpty(it.addAttrs?.findByName("carName"))
            val numberEmpty = StringUtils.isEmpty(it.document?.number)

            // All five checks must hold; a null value or missing paymentItems gives false.
            typeOk && vehicleOk && plateEmpty && carNameEmpty && numberEmpty
        } ?: false

        collector.emit(valid)
    }
}
