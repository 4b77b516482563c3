/*
 * Checks a confidant's phone number against the profile repository and, on a match, fills the
 * shared procuratory with that confidant before moving to the next screen. The UI writes
 * phoneNumber, and isPhoneValid is derived from it. checkConfidant sends the request on the IO
 * dispatcher, then returns to the UI dispatcher to hide the loader and either set errorMessage or
 * update the procuratory and call openNextScreen.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ConfidantBody

class ConfidantPhoneWidgetViewModel(
    private val resources: Resources,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val procuratoryContract: ProcuratoryContract,
    private val profilePrefs: ProfilePrefs,
) : BaseViewModelWidget() {
    val phoneNumber: MutableStateFlow<String> = MutableStateFlow("")
    val errorMessage: MutableStateFlow<String> = MutableStateFlow("")

    // Clears the error on every edit; the phone is valid once it has 14 characters
    val isPhoneValid: StateFlow<Boolean> = flow {
        // With WhileSubscribed, this mapping and its error clearing run only while something
        // collects isPhoneValid.
        phoneNumber.map {
            errorMessage.value = ""
            it.length == 14
        }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    fun checkConfidant() {
        LoadingIndicator.show(this)
        // The number is read once here, so edits made during the request do not change what is
        // sent.
        val phoneNumber = phoneNumber.value
        modelScope.launch(ioDispatcher) {
            val response = profileRepository.sendConfidant(
                ConfidantBody(mobile = phoneNumber)
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ConfidantPhoneWidgetViewModel)
                if (response.isSuccess){
                    response.data?.let { confidant ->
                        procuratoryContract.procuratory.value?.apply {
                            if (confidant.hasError) {
                                errorMessage.value = resources.getString(R.string.procuratory_confidant_not_found)
                            } else if (confidant.objectOid == profilePrefs.objectOid) {
                                errorMessage.value = resources.getString(R.string.procuaratory_error_found_itself)
                            } else {
                                // Fields are set in place on the shared procuratory object.
                                confidantChanged = true
                                objectOid = confidant.objectOid
                                objectName = confidant.fullName
                                openNextScreen()
                            }
                        }
                    }
                } else {
                    // On failure, any error goes to NetworkErrorHandler, and the same not-found
                    // message is always shown.
                    response.error?.let { NetworkErrorHandler.handle(it) }
                    errorMessage.value = resources.getString(
                        R.string.procuratory_confidant_not_found
                    )
                }
            }
        }
    }
    fun openNextScreen() {
        // Writes the current procuratory back into its holder after the field changes, then
        // delegates navigation to the coordinator.
        procuratoryContract.procuratory.value = procuratoryContract.procuratory.value
        profileCoordinator.openNextScreen()
    }
}
