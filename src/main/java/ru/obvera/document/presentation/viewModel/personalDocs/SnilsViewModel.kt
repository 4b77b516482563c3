/*
 * Presents a SNILS document by turning the base class's data into display strings and a card, and
 * by working out edit, delete and cancel permissions. buildData runs on incoming person data: it
 * sets the confirmable flag and stores that data in lastPersonData, which initDocumentData reads
 * once onDataReady fires. Each display flow is a StateFlow in modelScope that stops its upstream
 * as soon as the last collector leaves, and it starts from an empty string or null.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.model.DocumentCardItem
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Snils
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.prefs.model.UserGender
import ru.obvera.prefs.model.UserGender.AccountLevel

class SnilsViewModel(
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    private val appContext: Context,
    private val resourcesProvider: Provider<Resources>,
    private val documentContract: DocumentContract,
) : BaseDocumentViewModel<Snils>(documentCoordinator, documentInteractor) {

    /**
     * Emits an empty string when there is no document or no birth date, and otherwise the
     * formatted date.
     */
    val birthDateFlow = flow {
        emitAll(data.map { snils ->
            snils?.birthDate?.let { DateFormatter.format(it) } ?: ""
        })
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Missing name parts become empty strings and fill the format resource in the order surname,
     * name, patronymic. Resources come from the provider on each emission.
     */
    val fullNameFlow = flow {
        emitAll(data.map { snils ->
            resourcesProvider.get().getString(
                R.string.documents_full_name_f,
                snils?.surname ?: "",
                snils?.name ?: "",
                snils?.patronymic ?: ""
            )
        })
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * A null document or any gender other than F or M gives an empty string.
     */
    val genderFlow = flow {
        emitAll(data.map { snils ->
            when (snils?.gender) {
                UserGender.Gender.F -> resourcesProvider.get().getString(R.string.documents_female)
                UserGender.Gender.M -> resourcesProvider.get().getString(R.string.documents_male)
                else -> ""
            }
        })
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Emits null while there is no document. Tapping the card opens it through the coordinator.
     */
    val documentCardFlow = flow {
        emitAll(data.map { snils ->
            snils?.let {
                DocumentCardItem(appContext, it, it.number.toString(), { documentCoordinator.openDocumentCard() })
            }
        })
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), null)

    /**
     * Keeps the person data from the latest buildData so that initDocumentData can read the
     * account level later.
     */
    private var lastPersonData: PersonData? = null

    private val isConfirmable = MutableStateFlow(false)

    val confirmableFlow get() = isConfirmable

    override fun buildData(personData: PersonData, args: Bundle): Snils? {
        if(personData is PersonalResponse) {
            // A null regCtxCfmSte compares unequal to true, so it also makes the document
            // confirmable.
            isConfirmable.value = personData.regCtxCfmSte?.isAccountLvl10() != true
        } else {
            // Person data that is not a PersonalResponse is confirmable only when it has a
            // non-empty birth date.
            isConfirmable.value = !personData.birthDate.isNullOrEmpty()
        }

        lastPersonData = personData

        return personData.snils
    }

    override fun showError(error: NetworkError) {
        // Any network error closes the screen instead of showing a message.
        close()
    }

    override fun onDataReady(document: Snils) {
        super.onDataReady(document)
        // initDocumentData works on data.value and does nothing while that value is null.
        initDocumentData()
    }

    private fun initDocumentData() {
        data.value?.apply {
            val documentRaw = Document(
                number = number,
                type = DocumentType.SNILS,
                vrfStu = vrfStu
            )

            val child = childData.value

            // Only child documents can be deleted.
            val isChild = when (documentOwnership) {
                DocumentOwnership.CHILD -> true
                DocumentOwnership.PARENT -> false
            }

            val isOwnerActual = when (documentOwnership) {
                DocumentOwnership.CHILD -> true
                DocumentOwnership.PARENT -> {
                    // If lastPersonData is not a PersonalResponse, the level is null and passes
                    // both level checks, so only the VERIFIED status decides.
                    val resultUserLvl = (lastPersonData as? PersonalResponse)?.regCtxCfmSte

                    // PVD and PCD account states never make the document actual
                    resultUserLvl != AccountLevel.PVD &&
                            resultUserLvl != AccountLevel.PCD &&
                            vrfStu == DocumentStatus.VERIFIED
                }
            }

            val isExpectActual = when (documentOwnership) {
                // The cancel action is shown only for a parent document that is still VERIFYING.
                DocumentOwnership.PARENT -> documentStatus == DocumentItemStatus.VERIFYING
                DocumentOwnership.CHILD -> false
            }

            documentContract.initData(
                documentType = DocumentType.SNILS,
                documentItem = this,
                document = documentRaw,
                personal = lastPersonData as? PersonalResponse,
                child = child,
                isDeleteAvailable = isChild,
                isEditingAvailable = isOwnerActual,
                isCancelVisible = isExpectActual
            )
        }
    }
}
