/*
 * Backs a widget where the user enters a confidant's SNILS. snilsValid reports whether the input
 * is complete. submitSnils sends the value through profileRepository on ioDispatcher and handles
 * the result on uiDispatcher. On a rejection it sets errorMessage. On success it fills the shared
 * procuratory from procuratoryContract and calls applyProcuratory, which writes the procuratory
 * back and navigates back via profileCoordinator.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantBody

/**
 * Виджет ввода СНИЛС доверенного лица.
 */
class ConfidantSnilsWidgetViewModel(
    private val resources: Resources,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val procuratoryContract: ProcuratoryContract,
    private val profilePrefs: ProfilePrefs
) : BaseViewModelWidget() {

    val snilsInput = MutableStateFlow("")

    /**
     * An empty string means there is no error. submitSnils sets it on rejection, and snilsValid
     * resets it on every input change while the flow is observed.
     */
    val errorMessage = MutableStateFlow("")

    /**
     * WhileSubscribed(0) stops the mapping as soon as the last subscriber leaves, so errorMessage
     * is cleared only while something collects this flow. Until the first value arrives it reports
     * false. A 13-character input gives false and a 14-character input gives true.
     */
    val snilsValid = flow {
        snilsInput.map {
            errorMessage.value = ""
            // 14 символов — полностью введённый СНИЛС
            return@map it.length == 14
        }.collect { emit(it) }
    }.stateIn(
        scope = modelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    )

    fun submitSnils() {
        // The input is captured before launching, so later edits do not change the request already
        // sent.
        val snils = snilsInput.value
        LoadingIndicator.show(this)

        modelScope.launch(ioDispatcher) {
            val result = profileRepository.sendConfidant(ConfidantBody(snils))
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ConfidantSnilsWidgetViewModel)
                if (result.isSuccess) {
                    val confidant = result.data
                    // If data is null, or the procuratory below is null, nothing happens beyond
                    // hiding the indicator.
                    if (confidant != null) {
                        val procuratory = procuratoryContract.procuratory.value
                        if (procuratory != null) {
                            when {
                                // The checks run in order: a confidant flagged with hasError
                                // first, then a confidant whose OID matches the signed-in user's
                                // from profilePrefs. Each case shows its own message and leaves
                                // the procuratory untouched.
                                confidant.hasError -> errorMessage.value =
                                    resources.getString(R.string.procuratory_snils_error)
                                (confidant.objectOid == profilePrefs.userOid()) -> errorMessage.value =
                                    resources.getString(R.string.procuaratory_error_found_itself)
                                else -> {
                                    procuratory.objectOid = confidant.objectOid
                                    procuratory.objectName = confidant.fullName
                                    procuratory.confidantChanged = true
                                    applyProcuratory()
                                }
                            }
                        }
                    }
                } else {
                    // A failed call is passed to handleNetworkError and also shows the generic
                    // SNILS error.
                    result.error?.let { handleNetworkError(it) }
                    errorMessage.value = resources.getString(R.string.procuratory_snils_error)
                }
            }
        }
    }

    /**
     * Применение доверенности.
     */
    fun applyProcuratory() {
        val procuratory = procuratoryContract.procuratory.value
        procuratoryContract.procuratory.value = procuratory
        profileCoordinator.goBack()
    }

}
