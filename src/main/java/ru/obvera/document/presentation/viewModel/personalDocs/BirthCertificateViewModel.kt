/*
 * Drives the birth-certificate screen. It finds the first birth-certificate-type document in the
 * person data, maps it to a BirthCertificate, and turns the base class's data flow into display
 * strings for the owner's full name and birth date. When the base class reports ready data, the
 * base handling runs first. The current certificate is then copied into a Document and passed with
 * its verification status and child data to documentContract. Any network error closes the screen
 * instead of displaying it.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.BirthCertificate
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Viewmodel для работы с экраном СВИДЕТЕЛЬСТВО О РОЖДЕНИИ
 */
class BirthCertificateViewModel (
    profileCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    private val resourcesProvider: Provider<Resources>,
    private val documentContract: DocumentContract,
) : BaseDocumentViewModel<BirthCertificate>(profileCoordinator, documentInteractor) {

    /**
     * Поток с ФИО владельца документом
     */
    val fullNameFlow: StateFlow<String> = data.transform { birthCertificate ->
        emit(resourcesProvider.get().getString(R.string.documents_full_name_f,
            birthCertificate?.surname ?: "",
            birthCertificate?.name ?: "",
            birthCertificate?.patronymic ?: ""))
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Поток с датой рождения
     */
    val birthDateFlow: StateFlow<String> = data.transform { birthCertificate ->
        val formattedDate =
            birthCertificate?.let { certificate ->
                certificate.birthDate?.let { DateFormatter.format(it) }
            } ?: ""
        // Emits an empty string when there is no certificate or no birth date. The flow starts as
        // "" and is shared only while it has subscribers.
        emit(formattedDate)
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Routes through applyCertificate so the base handling always runs before the contract is
     * initialized.
     */
    override fun onDataReady(document: BirthCertificate) {
        applyCertificate(document)
    }

    override fun buildData(personData: PersonData, args: Bundle): BirthCertificate? {
        return findBirthCertificate(personData, args)
    }

    /**
     * Устанавливает данные о свидетельстве
     */
    protected fun applyCertificate(document: BirthCertificate) {
        // This must come before initDocumentData, because that method reads data.value and would
        // otherwise see the state left over from the previous step.
        super.onDataReady(document)
        initDocumentData()
    }

    override fun showError(error: NetworkError) {
        // Every network error closes the screen. The error itself is not shown.
        close()
    }

    /**
     * Инициализация данных документа
     */
    private fun initDocumentData(){
        // If there is no current certificate, the contract is not initialized at all.
        data.value?.let { document ->
            val documentContractType = document.type

            // The certificate's actNoDate goes into the Document's recordDate field. The other
            // fields keep their names.
            val requestedDocument = Document(
                series = document.series,
                number = document.number,
                actNo = document.actNo,
                type = document.type,
                issuedBy = document.issuedBy,
                recordDate = document.actNoDate,
                issueDate = document.issueDate,
                vrfStu = document.vrfStu,
                id = document.id
            )

            // The cancel action is made visible only while the document's status is VERIFYING.
            val isVerifying = data.value?.documentStatus == DocumentItemStatus.VERIFYING
            // The child data is passed as it stands, including when it is null.
            val childFullData = childData.value
            documentContract.initData(
                documentType = documentContractType,
                documentItem = document,
                document = requestedDocument,
                child = childFullData,
                isCancelVisible = isVerifying
            )
        }
    }

    /**
     * Найти свидетельство о рождении
     */
    fun findBirthCertificate(personData: PersonData, args: Bundle): BirthCertificate? {
        // Returns null when documentList is null or when no document has one of the four
        // birth-certificate types. Otherwise it maps the first match in list order.
        return personData.documentList?.firstOrNull {
            it.type in listOf(
                DocumentType.BRTH_CERT, DocumentType.FID_BRTH_CERT, DocumentType.OLD_BRTH_CERT, DocumentType.RF_BRTH_CERT
            )
        }?.let { DocumentMapper.toBirthCertificate(it, personData) }
    }
}
