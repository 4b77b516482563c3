/*
 * Loads one marriage certificate of the current profile person and hands it to the shared document
 * contract for the screen. reInit reads the "id" argument and either loads that certificate or
 * goes straight to the add-document flow. loadCertificate fetches on the IO dispatcher and
 * switches back with onUI. On success it maps and stores the result in the state flow, then calls
 * fillContract, which reads that flow, so the value must be stored first. updateData repeats the
 * load for the id already held, which is how the shown certificate gets refreshed.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.MarriageCert
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class MarriageCertificateViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentContract: DocumentContract,
    private val resources: Resources
) : BaseViewModelScreen() {
    /**
     * Stays null until a load succeeds and maps to a certificate; it is never reset to null here.
     */
    private val certificate = MutableStateFlow<MarriageCert?>(null)

    /**
     * Returns the mutable flow itself, so callers can write to it as well as observe it.
     */
    fun getCertificate(): MutableStateFlow<MarriageCert?> {
        return certificate
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        val currentId: String? = args.getString("id")
        if (currentId !== null) {
            loadCertificate(currentId)
        } else {
            openAddDocument()
        }
    }

    override fun updateData() {
        // Does nothing before the first successful load, because there is no id to reload.
        certificate.value?.id?.let(::loadCertificate)
    }

    private fun loadCertificate(id: String) {
        modelScope.launch(ioDispatcher) {
            // The person id comes from profile prefs, so the certificate is always looked up for
            // the signed-in profile.
            val result = documentRepository.getDocument(profilePrefs.getPersonId(), DocumentType.MARRIED_CERT, id)
            onUI {
                if (result.isSuccess) {
                    val document = result.data
                    if (document != null) {
                        val cert = DocumentMapper.toMarriageCert(document)
                        // When mapping yields null, the state and contract keep their previous
                        // values and there is no navigation.
                        if (cert != null) {
                            getCertificate().value = cert
                            fillContract()
                        }
                    } else {
                        // A successful response with no data is treated as a missing document.
                        documentCoordinator.showNotFound()
                    }
                } else {
                    // After the error is handled, unless the shown certificate was being refreshed,
                    // the user is sent to the add-document flow instead of staying on an empty screen.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    if (certificate.value?.id != id) openAddDocument()
                }
            }
        }
    }

    /**
     * Заполнение данных в контракте
     */
    private fun fillContract() {
        // Builds the contract's Document field by field from the stored certificate; actNumber and
        // actDate become actNo and recordDate.
        certificate.value?.let { it ->
            documentContract.initData(
                documentType = DocumentType.MARRIED_CERT,
                documentItem = getCertificate().value as DocumentItem,
                document = Document(
                    type = DocumentType.MARRIED_CERT,
                    id = it.id!!,
                    vrfStu = it.vrfStu,
                    series = it.series,
                    number = it.number,
                    issueDate = it.issueDate,
                    issuedBy = it.issuedBy,
                    actNo = it.actNumber,
                    recordDate = it.actDate
                )
            )
        }
    }

    /**
     * Public so the screen can start the same add flow that reInit and a failed first load use.
     */
    fun openAddDocument() {
        documentCoordinator.openAddDocument()
    }
}
