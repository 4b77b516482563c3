/*
 * Sets the toolbar title to each string emitted by the flow it collects.
 */
package ru.obvera.address.presentation.view.address

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.address.databinding.AddressEntryBinding

class TitleCollector(
    private val binding: AddressEntryBinding
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        binding.toolbar.title = value
    }
}
