/*
 * Writes incoming text into phoneInput only when it differs from the current text.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.databinding.ContentBinding

class PhoneTextUpdater(private val binding: ContentBinding) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val textView = binding.phoneInput
        // A null value compared with empty text counts as different, so an empty string is written
        // again.
        if (textView.inputText != value) {
            textView.inputText = value.orEmpty()
        }
    }
}
