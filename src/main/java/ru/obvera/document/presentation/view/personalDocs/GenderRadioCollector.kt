/*
 * Checks the male or female radio button for each emitted gender.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.prefs.model.UserGender

internal class GenderRadioCollector<T>(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null gender or any other gender leaves both radio buttons untouched rather than
        // unchecking them.
        when (value as UserGender.Gender?) {
            UserGender.Gender.M -> {
                fragment.binding.fpdnvRbMale.isChecked = true
            }
            UserGender.Gender.F -> {
                fragment.binding.fpdnvRbFemale.isChecked = true
            }
            else -> {}
        }
    }
}
