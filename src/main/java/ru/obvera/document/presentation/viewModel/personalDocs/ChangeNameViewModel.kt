/*
 * Loads a name-change certificate by id, combines it with the user's personal documents into a
 * certificate, publishes the result in a state flow and passes it to the document contract. reInit
 * starts the load from the "id" argument, and updateData reloads using the id of the certificate
 * already held. A failed request reports its error on the UI dispatcher and then moves on to the
 * next screen. The birth date state is derived from the same certificate flow.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.ChangeNameCertificate
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class ChangeNameViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentContract: DocumentContract
) : BaseViewModelScreen() {

    /**
     * Null until a load succeeds. While it is null, updateData does nothing and the birth date
     * state is an empty string.
     */
    val certificateFlow = MutableStateFlow<ChangeNameCertificate?>(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Without an "id" argument nothing is loaded and the coordinator advances at once.
        args.getString("id")?.let(::loadCertificateById) ?: openNextScreen()
    }

    override fun updateData() {
        certificateFlow.value?.id?.let(::loadCertificateById)
    }

    /**
     * Runs on the IO dispatcher. A successful result with null data ends here without any screen
     * change or error.
     */
    private fun loadCertificateById(id: String) = modelScope.launch(ioDispatcher) {
        val result = documentRepository.getDocument(profilePrefs.userId, DocumentType.NAME_CHANGE_CERT, id)
        if (result.isSuccess) {
            result.data?.also { loadCertificate(it) }
        } else {
            withContext(uiDispatcher) {
                result.error?.let { NetworkErrorHandler.handle(it) }
                // The same error goes to both handlers in turn, then the screen is left.
                result.error?.let { ErrorHandler.handle(this@ChangeNameViewModel, it) }
                openNextScreen()
            }
        }
    }

    fun openNextScreen() = documentCoordinator.showNextScreen()

    private suspend fun loadCertificate(document: Document) {
        val result =
            documentRepository.getPersonal(
                profilePrefs.userId,
                "(documents.elements)"
            )
        if (result.isSuccess) {
            withContext(uiDispatcher) {
                val personalDocuments = result.data
                if (personalDocuments != null) {
                    // If the mapper returns null, the flow keeps its previous value and nothing is
                    // saved.
                    DocumentMapper.toChangeNameCertificate(document, personalDocuments)
                        ?.let {
                            certificateFlow.value = it
                            saveNameChangeDocument()
                        }
                } else {
                    // A successful request with no data shows a load error and stays, unlike a
                    // failed request, which leaves for the next screen.
                    documentCoordinator.showLoadError()
                }
            }
        } else {
            withContext(uiDispatcher) {
                result.error?.let { NetworkErrorHandler.handle(it) }
                result.error?.let { ErrorHandler.handle(this@ChangeNameViewModel, it) }
                openNextScreen()
            }
        }
    }

    private fun saveNameChangeDocument() {
        // Builds the document record from the certificate with status NOT_VERIFIED, mapping
        // actNoDate to recordDate.
        certificateFlow.value?.let { marriedCertificate ->
            documentContract
                .initData(
                    documentType = DocumentType.NAME_CHANGE_CERT,
                    documentItem = marriedCertificate,
                    document = Document(
                        id = marriedCertificate.id,
                        vrfStu = DocumentStatus.NOT_VERIFIED,
                        type = DocumentType.NAME_CHANGE_CERT,
                        series = marriedCertificate.series,
                        number = marriedCertificate.number,
                        issueDate = marriedCertificate.issueDate,
                        issuedBy = marriedCertificate.issuedBy,
                        actNo = marriedCertificate.actNo,
                        recordDate = marriedCertificate.actNoDate
                    )
                )
        }
    }

    /**
     * Дата рождения
     */
    val birthDateState = certificateFlow.map {
        // A missing certificate or birth date gives an empty string, matching the initial value.
        // WhileSubscribed(0) stops collecting the upstream as soon as the last subscriber leaves.
        it?.birthDate?.let { birthDate ->
            DateFormatter.format(birthDate)
        } ?: ""
    }.let { birthDates ->
        flow { birthDates.collect { emit(it) } }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")
}
