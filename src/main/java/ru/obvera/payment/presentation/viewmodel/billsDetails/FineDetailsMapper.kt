/*
 * Maps each incoming Fine to FineBillDetails, or null, and emits the result downstream;
 * FineDetailsFlow uses it as the collector for its source.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment_api.data.model.fine.Fine

class FineDetailsMapper<T: Any>(
    private val downstream: FlowCollector<FineBillDetails?>
): FlowCollector<Fine?> {
    // Details are built only for fines that have a photo; missing fields become empty strings.
    override suspend fun emit(value: Fine?) =
        downstream.emit(
            value?.let {
                // A null fine and a fine without a photo both emit null, so exactly one value goes
                // downstream per input.
                if(value.hasPhoto) {
                    // Values are passed in the order bill number, signature, department code,
                    // plate; the plate is also empty when the vehicle itself is null.
                    FineBillDetails(
                        value.billNumber ?: "",
                        value.signature ?: "",
                        value.departmentCode ?: "",
                        value.vehicle?.numberPlate ?: ""
                    )
                } else {
                    null
                }
            }
        )
}
