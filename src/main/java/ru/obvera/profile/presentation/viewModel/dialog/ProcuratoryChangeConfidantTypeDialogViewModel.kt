/*
 * Backs a dialog for choosing one of three confidant search types. The mutable searchType drives
 * three icon state flows, each showing the checkmark drawable only for its own type. The select
 * methods run the matching assigned callback and then onDone, in that order, without writing
 * searchType themselves.
 */
package ru.obvera.profile.presentation.viewModel.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.data.enums.ConfidantSearchType

class ProcuratoryChangeConfidantTypeDialogViewModel(
    private val context: Context
): BaseDialogViewModel() {

    /**
     * Starts at SNILS, so snilsIcon is the checked one until another value is assigned.
     */
    val searchType = MutableStateFlow(ConfidantSearchType.SNILS)

    /**
     * Holds null until first collected and maps searchType only while subscribed; for example
     * PHONE yields the checkmark here and null in the other two icons.
     */
    val phoneIcon = flow<Drawable?> {
        searchType.map {
            when(it) {
                ConfidantSearchType.PHONE -> context.getDrawable(ProfileResources.DrawableResources.ic_ok_blue)
                else -> null
            }
        }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(),null)

    val snilsIcon = flow<Drawable?> {
        searchType.map {
            when(it) {
                ConfidantSearchType.SNILS -> context.getDrawable(ProfileResources.DrawableResources.ic_ok_blue)
                else -> null
            }
        }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(),null)

    val pasportIcon = flow<Drawable?> {
        searchType.map {
            when(it) {
                ConfidantSearchType.PASPORT -> context.getDrawable(ProfileResources.DrawableResources.ic_ok_blue)
                else -> null
            }
        }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(),null)

    /**
     * The defaults do nothing, so a select call before assignment only reaches onDone.
     */
    var onSnils: () -> Unit = {}
    var onPhone: () -> Unit = {}
    var onPasport: () -> Unit = {}

    var onDone: () -> Unit = {}

    fun selectSnils() {
        onSnils.invoke()
        onDone.invoke()
    }

    fun selectPhone() {
        onPhone.invoke()
        onDone.invoke()
    }

    fun selectPasport() {
        onPasport.invoke()
        onDone.invoke()
    }
}
