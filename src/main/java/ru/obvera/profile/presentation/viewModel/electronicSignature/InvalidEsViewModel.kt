/*
 * Holds the list of invalid electronic signatures shown on an info screen and lets that screen
 * close. The list starts empty, is filled from the argument bundle on reInit, and is handed out
 * typed as a read-only StateFlow. Closing is delegated to the profile coordinator.
 */
package ru.obvera.profile.presentation.viewModel.electronicSignature

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.profile_api.data.responses.ElectronicSignaturesListResponse

class InvalidEsViewModel(
    private val profileCoordinator: ProfileCoordinator
): BaseViewModelScreen() {

    private val invalidSignatures = MutableStateFlow<List<ElectronicSignature>>(ArrayList())

    fun getInvalidSignatures(): StateFlow<List<ElectronicSignature>> = invalidSignatures

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing parcelable or null elements leaves the current list as it was, so a later
        // reInit without this key keeps the earlier value.
        args.getParcelable<ElectronicSignaturesListResponse>("invalid_electronic_signatures")?.elements?.let {
            invalidSignatures.value = it.toMutableList()
        }
    }

    fun close() {
        profileCoordinator.closeInvalidESInfoScreen()
    }
}
