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

/**
 * Shows card data read from profile preferences. While resumed, it asks the coordinator to refresh
 * whenever the connection comes back.
 */
class OfflineIdCardViewModel : BaseViewModelScreen() {

    private lateinit var profilePrefs: ProfilePrefs
    private lateinit var coordinator: DocumentCoordinator
    private lateinit var connectionState: ConnectionMonitor

    private lateinit var genderTextId: MutableStateFlow<Int>
    private lateinit var numberText: MutableStateFlow<String>
    private lateinit var hasNumber: MutableStateFlow<Boolean>
    private lateinit var verifiedTextId: MutableStateFlow<Int>
    private lateinit var verifiedIconId: MutableStateFlow<Int>
    private lateinit var offlineFlag: MutableStateFlow<Boolean>
    private lateinit var seriesText: MutableStateFlow<String>
    private lateinit var issuedByText: MutableStateFlow<String>

    /**
     * Values are re-read from preferences on every reInit. The bind steps do not depend on each
     * other's results.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        bindGender()
        bindCardNumber()
        bindOfflineFlag()
        bindSeriesAndIssuer()
    }

    override fun onResume() {
        // Only true emissions trigger a refresh. An offline emission does nothing.
        modelScope.launch {
            connectionState.observeOnline().collect {
                if (it) {
                    coordinator.refresh()
                }
            }
        }

    }

    override fun onPause() {
        // Cancelling modelScope also stops the connectivity collection launched in onResume.
        modelScope.cancel()
    }

    private fun bindCardNumber() {
        // With an empty card number, only hasNumber is set. numberText and the verification flows
        // keep their previous values.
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
                // 0 is Android's null resource id, so no icon is assigned for an unverified card.
                verifiedIconId.value = 0
            }
        }
    }

    private fun bindOfflineFlag() {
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
