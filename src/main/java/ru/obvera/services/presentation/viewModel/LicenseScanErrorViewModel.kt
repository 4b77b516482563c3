/*
 * Retrying from the scan error dialog only closes the current screen through the coordinator; no
 * new scan is started here.
 */
package ru.obvera.services.presentation.viewModel

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.services.coordinator.ServicesCoordinator

class LicenseScanErrorViewModel(
    private val servicesCoordinator: ServicesCoordinator
) : BaseDialogViewModel() {
    fun onRetry() {
        servicesCoordinator.close()
    }
}
