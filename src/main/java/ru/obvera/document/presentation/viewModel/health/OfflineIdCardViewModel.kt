/*
 * Shows an ID card from values cached in profile prefs and, while the screen is resumed, watches
 * connectivity so the coordinator can refresh once the device is online. reInit copies the cached
 * values into private state flows once per initialisation, and onResume does not read them again.
 * onResume recreates modelScope before launching the collector, because onPause cancels the scope
 * and coroutines launched in a cancelled scope do not run. The connectivity collector therefore
 * lives only between resume and pause.
 */
package ru.obvera.document.presentation.viewModel.health

import android.os.Bundle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.profile.model.Gender

class OfflineIdCardViewModel(
    private val profilePrefs: ProfilePrefs,
    private val coordinator: DocumentCoordinator,
    private val connectionState: ConnectionMonitor,
) : BaseViewModelScreen() {

    /**
     * Each flow below holds one display value that reInit fills from profile prefs.
     */
    private val genderTextId: MutableStateFlow<Int> = MutableStateFlow(0)
    private val numberText: MutableStateFlow<String> = MutableStateFlow("")
    private val hasNumber: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val verifiedTextId: MutableStateFlow<Int> = MutableStateFlow(0)
    private val verifiedIconId: MutableStateFlow<Int> = MutableStateFlow(0)
    private val offlineFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val seriesText: MutableStateFlow<String> = MutableStateFlow("")
    private val issuedByText: MutableStateFlow<String> = MutableStateFlow("")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        bindGender()
        bindCardNumber()
        bindOfflineFlag()
        bindSeriesAndIssuer()
    }

    override fun onResume() {
        recreateScope()
        modelScope.launch {
            // Every true value the flow emits calls refresh, and false values are ignored.
            connectionState.observeOnline().collect {
                if (it) {
                    coordinator.refresh()
                }
            }
        }

    }

    override fun onPause() {
        modelScope.cancel()
    }

    /**
     * With an empty card number, only hasNumber changes, so the number and verification flows keep
     * whatever they held before.
     */
    private fun bindCardNumber() {
        if (profilePrefs.getCardNumber().isEmpty()) {
            hasNumber.value = false
        } else {
            hasNumber.value = true
            numberText.value = profilePrefs.getCardNumber()
            if (profilePrefs.isVerified()) {
                verifiedTextId.value = DocumentResources.StringResources.documents_content_description_verified
                verifiedIconId.value = DocumentResources.DrawableResources.ic_verified
            } else {
                verifiedTextId.value = DocumentResources.StringResources.documents_content_description_not_verified
                // The icon id is cleared to 0 for an unverified card, while the verified text
                // still gets the not-verified string.
                verifiedIconId.value = 0
            }
        }
    }

    private fun bindOfflineFlag() {
        // Reads the flag once per reInit and does not track later changes.
        offlineFlag.value = profilePrefs.isOffline()
    }

    private fun bindSeriesAndIssuer() {
        seriesText.value = profilePrefs.getSeries()
        issuedByText.value = profilePrefs.getIssuedBy()
    }

    private fun bindGender() {
        val genderText = when (profilePrefs.getGender()) {
            Gender.M -> 0
            Gender.F -> 0
            else -> 0
        }

        genderTextId.value = genderText
    }
}
