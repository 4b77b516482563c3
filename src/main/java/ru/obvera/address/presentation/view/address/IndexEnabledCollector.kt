package ru.obvera.address.presentation.view.address

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.address.databinding.AddressEntryBinding

class IndexEnabledCollector(
    private val dialog: AddressEntryBottomSheetDialog,
    private val binding: AddressEntryBinding
) : FlowCollector<Boolean> {

    /**
     * The value is negated, so true reaches setFieldMissing as false for the index field.
     */
    override suspend fun emit(value: Boolean) {
        dialog.setFieldMissing(!value, binding.index)
    }
}
