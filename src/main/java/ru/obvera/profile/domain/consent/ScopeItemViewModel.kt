/*
 * Holds the display state for one consent scope row, worked out once from the scope's required
 * flag and the given status.
 */
package ru.obvera.profile.domain.consent

import android.content.res.Resources

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.profile_api.data.models.consent.Scope
import ru.obvera.profile_api.data.models.consent.Status

data class ScopeItemViewModel (
    private val resources: Resources,
    val scope: Scope,
    val status: Status?,
) {

    /**
     * Starts checked for a required scope or for status A. onClick flips it only when isEnabled is
     * true, so a required scope with a null status stays checked.
     */
    val isChecked = MutableStateFlow<Boolean>(scope.required == true || status == Status.A)

    val name: String get() = scope.name.orEmpty()

    var isCheckboxVisible = (status != Status.D && status != Status.A)

    val isEnabled = (scope.required != true && status != Status.A)

    val isIconVisible: Boolean get() = !isCheckboxVisible

    fun onClick() {
        if (isEnabled) {
            isChecked.apply {
                value = !value
            }
        }
    }
}
