/*
 * Tracks which identifier a private person's confidant is searched by and turns that choice into a
 * localized hint for the search field. showTypeDialog opens a picker that starts on the current
 * choice, and each of its three callbacks writes one value into searchType. searchHint is derived
 * from searchType, so every write to searchType also changes the hint once the flow is collected.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.enums.ConfidantSearchType
import ru.obvera.profile.presentation.view.dialog.ProcuratoryChangeConfidantTypeDialog

class ProcuratoryConfidantPrivateViewModel(
    private val resources: Resources,
    private val profileCoordinator: ProfileCoordinator,
    private val activityProvider: Provider<AppCompatActivity>
) : BaseViewModelScreen() {

    fun showTypeDialog() {
        // The callbacks are passed by position in the order phone, SNILS, passport.
        // activityProvider must be able to supply a live activity when this is called, because its
        // fragment manager hosts the dialog.
        ProcuratoryChangeConfidantTypeDialog()
            .configure(
                searchType.value,
                ::selectPhone,
                ::selectSnils,
                ::selectPasport
            ).show(
                activityProvider.get().supportFragmentManager,
                ProcuratoryChangeConfidantTypeDialog.getClassName()
            )
    }

    val searchType: MutableStateFlow<ConfidantSearchType> = MutableStateFlow(ConfidantSearchType.SNILS)

    /**
     * The hint stays empty until a collector subscribes and the first mapped value arrives. This
     * property must come after searchType, since initializers run top to bottom.
     */
    val searchHint = searchType.map { it.toHint() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), "")


    private fun selectSnils() {
        searchType.value = ConfidantSearchType.SNILS
    }

    private fun selectPasport() {
        searchType.value = ConfidantSearchType.PASPORT
    }

    private fun selectPhone() {
        searchType.value = ConfidantSearchType.PHONE
    }

    /**
     * The when is exhaustive over the enum, so each new search type needs its own hint string
     * here.
     */
    private fun ConfidantSearchType.toHint(): String = when (this) {
        ConfidantSearchType.SNILS -> resources.getString(ProfileResources.ProfileStrings.procuratory_find_confidant_snils_private)
        ConfidantSearchType.PASPORT -> resources.getString(ProfileResources.ProfileStrings.procuratory_find_confidant_passport_private)
        ConfidantSearchType.PHONE -> resources.getString(ProfileResources.ProfileStrings.procuratory_find_confidant_phone_private)
    }
}
