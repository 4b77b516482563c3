/*
 * Checks the text of a scanned barcode as a license URL and reports the outcome through
 * resultFlow. handleResult shows the loading indicator, sets the state to loading and calls the
 * repository on the IO dispatcher. Back on the UI dispatcher it hides the indicator and publishes
 * success with the validity flag; a failed request also gives success(false), never an error.
 * resetResultState returns the flow to idle so that the next result is seen as a change.
 */
package ru.obvera.services.presentation.viewModel

import com.google.zxing.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingState
import ru.obvera.core.presentation.viewModel.BaseBarcodeViewModel
import ru.obvera.core.utils.resource.Resource
import ru.obvera.services.analytics.ServiceEvents
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services_api.data.ServicesRepository

class LicenseScanViewModel(
    private val servicesCoordinator: ServicesCoordinator,
    private val servicesRepository: ServicesRepository,
    private val analyticsManager: AnalyticsManager
) : BaseBarcodeViewModel() {
    /**
     * Assigned from the scanned text inside handleResult's coroutine; reading it before that
     * assignment throws, as with any lateinit property.
     */
    lateinit var url: String

    private val resultState = MutableStateFlow<Resource<Boolean>>(Resource.idle())
    val resultFlow = resultState.asStateFlow()

    fun resetResultState() {
        resultState.value = Resource.idle()
    }

    override fun handleResult(rawResult: Result) {
        LoadingIndicator.show(this@LicenseScanViewModel, LoadingState())
        resultState.value = Resource.loading()
        modelScope.launch(ioDispatcher) {
            url = rawResult.text
            val validateResponse = servicesRepository.checkLicenseUrl(url)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@LicenseScanViewModel)
                if (validateResponse.isSuccess) {
                    // If a successful response has null data, nothing is published and the state
                    // stays loading. Analytics is sent only when data is present.
                    validateResponse.data?.let { data ->
                        resultState.value = Resource.success(data.isValid())
                        analyticsManager.track(ServiceEvents.licenseScan(data.result))
                    }
                } else {
                    resultState.value = Resource.success(false)
                }
            }
        }
    }

    /**
     * Resuming does not restart the scanner; it closes this screen through the coordinator.
     */
    override fun resumeScanning() {
        servicesCoordinator.close()
    }
}
