/*
 * Loads one vehicle registration certificate from the user's personal data and passes it to the
 * shared document contract. Both reInit, with an "id" argument, and updateData, with the id of the
 * held transport, go through loadTransport. That fetches only the vehicle elements on the IO
 * dispatcher and switches to the UI dispatcher to apply the result. On success, the matching
 * vehicle is mapped, stored in transportState, and then initDocument reads that state. On failure,
 * the error goes to the network handler and then to the screen error handler, which gets a
 * callback that closes the screen.
 */
package ru.obvera.document.presentation.viewModel.transport

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.CertRegTransport
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.profile.ProfilePrefs

class CertRegTransportViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentContract: DocumentContract
) : BaseViewModelScreen() {

    /**
     * Null until a load succeeds, and also null when no vehicle has the requested id. While it is
     * null, updateData starts no reload.
     */
    val transportState = MutableStateFlow<CertRegTransport?>(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // When the "id" argument is missing, no load is started.
        args.getString("id")?.let(::loadTransport)
    }

    override fun updateData() {
        transportState.value?.id?.let(::loadTransport)
    }

    private fun loadTransport(transportId: String) {
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            // Only the vehicle list of the personal data is requested
            val personalResponse = documentRepository.getPersonal(
                profilePrefs.userId,
                "(vehicles.elements)"
            )
            withContext(uiDispatcher) {
                // The indicator is hidden before the result is checked, so it is cleared on both
                // success and failure.
                LoadingIndicator.hide(this@CertRegTransportViewModel)
                if (personalResponse.isSuccess) {
                    personalResponse.data?.let { data ->
                        transportState.value = data.vehicles?.elements
                            ?.firstOrNull { it.id == transportId }
                            ?.let {
                                DocumentMapper.toTransport(it)
                            }

                        // This runs even when no vehicle matched. The contract then gets a null
                        // item and a Document whose id is null.
                        initDocument()
                    }
                } else {
                    personalResponse.error?.let { NetworkErrorHandler.handle(it) }
                    personalResponse.error?.let {
                        this@CertRegTransportViewModel.handleError(it) {
                            documentCoordinator.close()
                        }
                    }
                }
            }
        }
    }

    private fun initDocument() {
        // Editing is allowed only when the status is VERIFYING. A null state gives false.
        documentContract.initData(
            documentType = DocumentType.VEHICLE_CERT,
            documentItem = transportState.value,
            document = Document(
                id = transportState.value?.id?.toString(),
                type = DocumentType.VEHICLE_CERT
            ),
            isEditingAvailable = transportState.value?.documentStatus == DocumentItemStatus.VERIFYING
        )
    }

    fun onBack() {
        documentCoordinator.close()
    }
}
