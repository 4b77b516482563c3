/*
 * Loads one divorce certificate for the current user and exposes it as a state flow for the
 * screen. reInit takes the document id from the arguments and starts the load, or goes back if no
 * id is present. updateData reloads using the id of the certificate already held in state. A
 * successful load maps the document, stores it and then hands it to DocumentContract. A missing
 * document shows the not-found screen, and a failure goes to the network error handler before
 * going back.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DivorceCertificate
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class DivorceCertificateViewModel(
    private val appContext: Context,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentContract: DocumentContract
) : BaseViewModelScreen() {

    /**
     * Stays null until the first successful load, and updateData relies on it holding a
     * certificate.
     */
    private val certificateState = MutableStateFlow<DivorceCertificate?>(null)

    fun getCertificateState() = certificateState

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "id" argument leaves nothing to show, so the screen goes back right away.
        args.getString("id")?.let { loadCertificate(it) } ?: navigateBack()
    }

    override fun updateData() {
        // Does nothing while no certificate has been loaded yet.
        certificateState.value?.id?.let(::loadCertificate)
    }

    private fun loadCertificate(id: String) {
        // The repository call runs on the IO dispatcher, and state and navigation changes switch
        // back to the UI dispatcher.
        modelScope.launch(ioDispatcher) {
            val result =
                documentRepository
                    .getDocument(
                        profilePrefs.getUserId(),
                        DocumentType.DIVORCE_CERT,
                        id
                    )

            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    val document = result.data
                    if (document != null) {
                        // If the mapper returns null, neither the state nor the contract is
                        // updated and no navigation happens.
                        DocumentMapper.toDivorceCertificate(document)?.let {
                            certificateState.value = it
                            // This call must come after the state is set, because
                            // saveCertificateData reads every field from certificateState.value.
                            saveCertificateData()
                        }
                    } else {
                        documentCoordinator.showNotFound()
                    }
                } else {
                    result.error?.let {
                        NetworkErrorHandler.handle(it)
                    }
                    navigateBack()
                }
            }
        }
    }

    private fun saveCertificateData() {
        if (certificateState.value != null) {
            // Passes both the mapped certificate and a generic Document built from its fields,
            // with recordDate taken from actNoDate.
            documentContract.initData(
                DocumentType.DIVORCE_CERT,
                certificateState.value,
                Document(
                    actNo = certificateState.value?.actNo,
                    recordDate = certificateState.value?.actNoDate,
                    issueDate = certificateState.value?.issueDate,
                    id = certificateState.value?.id!!,
                    issuedBy = certificateState.value?.issuedBy,
                    number = certificateState.value?.number,
                    series = certificateState.value?.series,
                    type = DocumentType.DIVORCE_CERT
                )
            )
        }
    }

    fun navigateBack() {
        documentCoordinator.back()
    }
}
