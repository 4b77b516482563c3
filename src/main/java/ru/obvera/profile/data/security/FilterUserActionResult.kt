/*
 * Holds the chosen period and action types for filtering user actions, and is Parcelable so it can
 * be put in a Bundle.
 */
package ru.obvera.profile.data.security

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.profile_api.data.models.UserActionType

@Parcelize
data class FilterUserActionResult(
    val selectedPeriod: SelectedPeriod = SelectedPeriod(),
    val actionTypes: List<UserActionType> = listOf(UserActionType.ALL)
) : Parcelable {

    /**
     * This is true only when the list holds exactly ALL: ALL alongside other types does not count
     * as the default.
     */
    fun isDefaultFilter() = selectedPeriod == SelectedPeriod() &&
            actionTypes.size == 1 &&
            actionTypes.last() == UserActionType.ALL
}
