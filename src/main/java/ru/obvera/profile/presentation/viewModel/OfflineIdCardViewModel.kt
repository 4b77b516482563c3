/*
 * Exposes an offline ID card screen's content as state flows filled from ProfilePrefs, and watches
 * connectivity while the screen is visible. reInit reads the stored gender, document number,
 * verification flags and holder texts into the flows in one synchronous pass, while the phone
 * number follows the preferences flow live. onResume builds a fresh scope and collects the
 * connection flow, and onPause cancels that scope, so the two calls must alternate for the watcher
 * to run.
 */
package ru.obvera.profile.presentation.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator

class OfflineIdCardViewModel (
    private val profilePrefs: ProfilePrefs,
    private val connectionMonitor: ConnectionMonitor,
    private val profileCoordinator: ProfileCoordinator,
): BaseViewModelScreen() {

    val avatarState: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Shared only while the UI collects it; until the first preference value arrives it holds an
     * empty string.
     */
    val phoneFlow: StateFlow<String> = profilePrefs.phoneFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val documentNumber: MutableStateFlow<String> = MutableStateFlow("")
    val descriptionState: MutableStateFlow<Int> = MutableStateFlow(0)
    val hasNumberState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val iconState: MutableStateFlow<Int> = MutableStateFlow(0)
    val verifiedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val holderNameText: MutableStateFlow<String> = MutableStateFlow("")
    val holderDetailText: MutableStateFlow<String> = MutableStateFlow("")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        updateAvatar()
        updateDocumentState()
        updateVerifiedState()
        updateTexts()
    }

    override fun onResume() {
        // A scope cancelled in onPause cannot start new coroutines, so it must be rebuilt here
        // before launching.
        recreateScope()
        modelScope.launch {
            connectionMonitor.connectionFlow()
                .collect { isConnected ->
                    if (isConnected) {
                        profileCoordinator.onConnectionRestored()
                    }
                }
        }
    }

    override fun onPause() {
        modelScope.cancel()
    }

    fun openVerification() {
        profileCoordinator.back()
    }

    private fun updateDocumentState() {
        // An empty number only clears hasNumberState; documentNumber, description and icon keep
        // whatever an earlier reInit set.
        if (profilePrefs.documentNumber().isEmpty()) {
            hasNumberState.value = false
        } else {
            hasNumberState.value = true
            documentNumber.value = profilePrefs.documentNumber()
            if (profilePrefs.isDocumentVerified()) {
                descriptionState.value = R.string.documents_content_description_verified
                iconState.value = R.drawable.ic_verified
            } else {
                descriptionState.value =
                    R.string.documents_content_description_not_verified
                iconState.value = R.drawable.ic_indicate
            }
        }
    }

    private fun updateVerifiedState() {
        verifiedState.value = profilePrefs.isVerified()
    }

    private fun updateTexts() {
        holderNameText.value = profilePrefs.holderName()
        holderDetailText.value = profilePrefs.holderDetail()
    }

    private fun updateAvatar() {
        // M and F get gendered default avatars; any other value falls back to the neutral one.
        avatarState.value = when (profilePrefs.gender()) {
            Gender.M -> R.drawable.ic_def_personal_male_square_avatar
            Gender.F -> R.drawable.ic_def_personal_female_square_avatar
            else -> R.drawable.ic_def_personal_square_avatar
        }
    }

}
