/*
 * Forwards each AddressInputData value collected from a flow to the dialog, which fills its fields
 * from it.
 */
package ru.obvera.address.presentation.view.address

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.address.domain.AddressInputData

class AddressInputCollector(
    private val dialog: AddressEntryBottomSheetDialog
) : FlowCollector<AddressInputData> {

    override suspend fun emit(value: AddressInputData) {
        dialog.fillFields(value)
    }
}
