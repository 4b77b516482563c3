/*
 * Converts each Boolean into sub-text from the view model's resources and emits it downstream:
 * true picks email_address_sub_text_wait_verified, and false picks email_address_sub_text.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.ProfileResources

internal class SubTextResourceCollector(
    private val collector: FlowCollector<String>,
    private val model: EmailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            model.resourcesOf().get().getString(
                if (value) ProfileResources.string.email_address_sub_text_wait_verified
                else ProfileResources.string.email_address_sub_text
            )
        )
    }
}
