/*
 * Keeps the confidant type chosen for the container screen, taken from the screen arguments, and
 * hands profile exit to the coordinator.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.models.ConfidantType

class ProcuratoryConfidanteContainerViewModel(
    private val profileCoordinator: ProfileCoordinator
) : BaseViewModelScreen() {

    val confidantType: MutableStateFlow<ConfidantType?> = MutableStateFlow(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing key falls back to PRIVATE. A string that matches no constant name makes
        // valueOf throw IllegalArgumentException.
        confidantType.value = ConfidantType.valueOf(args.getString("procuratoryConfidant", ConfidantType.PRIVATE.name))
    }

    fun exitProfile() = profileCoordinator.exitProfile()

}
