/*
 * Turns each Boolean into a label string from the view model's resources and emits it downstream:
 * true yields email_address, and false yields email_address_new.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.ProfileResources

internal class EmailLabelCollector(
    private val collector: FlowCollector<String>,
    private val model: EmailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            model.resourcesOf().get().getString(
                if (value) ProfileResources.string.email_address else ProfileResources.string.email_address_new
            )
        )
    }
}
