/*
 * Turns each gender value into a radio group check, so M checks maleRadioButton and F checks
 * femaleRadioButton.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.prefs.user.UserGender

class RadioSelectionEmitter(private val fragment: SnilsEditingV2Fragment): FlowCollector<UserGender.Gender?> {
    override suspend fun emit(value: UserGender.Gender?) {
        // A null value leaves the current check as it is, and so does any other value, because the
        // else branch does nothing and does not clear the group.
        when(value) {
            UserGender.Gender.M -> fragment.binding.genderRadioGroup.check(fragment.binding.maleRadioButton.id)
            UserGender.Gender.F -> fragment.binding.genderRadioGroup.check(fragment.binding.femaleRadioButton.id)
            else -> {}
        }
    }

}
