/*
 * Copies nullable text into secondaryPhoneInput and skips the write when the field already shows
 * that value.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.databinding.ContentBinding

class SecondaryPhoneTextUpdater(private val binding: ContentBinding) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val textView = binding.secondaryPhoneInput
        if (textView.inputText != value) {
            // A null value becomes an empty string, so null clears the field.
            textView.inputText = value.orEmpty()
        }
    }
}
