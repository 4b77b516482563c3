/*
 * Reducer that stores the raw phone input, derives a validation error from a filtered copy of it,
 * and moves the Restore stage on to phone input.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ChangeMode
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.Stage
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private class ValidatePhoneNumberState(private val phone: String?) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        // Keeps only digits, parentheses and plus, so "+7 (900)" becomes "+7(900)"; a null phone
        // gives null.
        val number = phone?.filter { it.isDigit() || it in listOf('(', ')', '+') }
        val messageError = when {
            // Null or empty input after filtering carries no error.
            number.isNullOrEmpty() -> null
            // In Change mode, entering the contact's current value is an error; the filtered
            // number is compared, not the raw input.
            it.mode == ChangeMode.Change && it.contact?.value == number -> ProfileStrings.profile_phone_new_number_required_error.toLocalizedText()
            // A single character passes; from two characters on the number must start with +7, so
            // "89" gets the invalid-number error.
            number.length >= 2 && !number.startsWith("+7") -> ProfileStrings.profile_phone_invalid_number_error.toLocalizedText()
            else -> null
        }
        // The unfiltered phone is stored, not the filtered number.
        return it.copy(
            phoneNumber = phone,
            phoneInputError = messageError
        ).run {
            // Only the Restore stage is switched to PhoneInput; any other stage is kept.
            if (this.stage == Stage.Restore) this.copy(stage = Stage.PhoneInput) else this
        }
    }

}
