/*
 * Parcelable holder of a nullable action list; copyEmpowerments builds a new list from each
 * action's copyAction() result and keeps a null list as null.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Empowerments(
    val elements: List<ProcuratoryAction>?
) : Parcelable {

    fun copyEmpowerments(): Empowerments {
        return Empowerments(this.elements?.map { it.copyAction() })
    }
}
