/*
 * Shows one INN document from person data loaded by BaseDocumentViewModel. buildData picks the INN
 * out of the PersonData and keeps the PersonData, and onDataReady then passes both to
 * DocumentContract. Each display flow maps the shared data state to a string or card, giving "" or
 * null while data is null. The card's fix-error action sets a profile flag and opens the
 * correction screen; once set, the flag makes a NOT_FOUND INN appear as NOT_VERIFIED on later
 * cards.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.enums.PathBeforeEditingInnScreen
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.model.DocumentCardItem
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Inn
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.Gender

class InnViewModel(
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    appContext: Context,
    private val resourcesProvider: Provider<Resources>,
    private val documentContract: DocumentContract,
    private val profilePrefs: ProfilePrefs,
) : BaseDocumentViewModel<Inn>(documentCoordinator, documentInteractor) {
    /**
     * A null INN or birth date gives "".
     */
    val birthDateFlow = data
        .map { it?.birthDate?.let { bd -> DateFormatter.format(bd) }.orEmpty() }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(0L), "")

    /**
     * Missing name parts become empty strings, so the format string always gets three arguments.
     */
    val fullNameFlow = data.map {
        it?.let { inn ->
            resourcesProvider.get().getString(R.string.documents_full_name_f, inn.surname.orEmpty(), inn.name.orEmpty(), inn.patronymic.orEmpty())
        }.orEmpty()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0L), "")

    /**
     * The lambda parameter holds the Inn despite its name; null or any gender other than M or F
     * gives "".
     */
    val genderFlow = data.map { snils ->
        when (snils?.gender) {
            Gender.M -> resourcesProvider.get().getString(R.string.documents_male)
            Gender.F -> resourcesProvider.get().getString(R.string.documents_female)
            else -> ""
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0L), "")

    /**
     * The card shows the resolved status's number, and its action calls
     * processActionFixErrorStatusDocument through the function reference.
     */
    val documentFlow = data.map {
        it?.let {
            val status = it.resolveStatus()
            DocumentCardItem(appContext, status, status.number.toString(), ::processActionFixErrorStatusDocument)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0L), null)

    /**
     * initDocumentData reads this, so it is null there unless buildData ran first.
     */
    private var personData: PersonData? = null

    override fun buildData(personData: PersonData, args: Bundle): Inn? {
        this.personData = personData
        return personData.inn
    }

    override fun onDataReady(document: Inn) {
        super.onDataReady(document)
        initDocumentData()
    }

    /**
     * Any network error closes the screen instead of showing a message.
     */
    override fun showError(error: NetworkError) {
        close()
    }

    private fun processActionFixErrorStatusDocument() {
        // The flag is set before navigating, so any card built afterwards shows NOT_VERIFIED
        // instead of NOT_FOUND.
        markFixErrorShown()
        coordinator.navigate(path = PathBeforeEditingInnScreen.CORRECT_ERROR.name)
    }

    /**
     * A NOT_FOUND INN is shown as NOT_VERIFIED once the fix-error
     * action has been shown. Every other status passes through unchanged.
     */
    private fun Inn.resolveStatus(): Inn {
        return when (this.documentStatus) {
            // The new Inn copies every field except the status.
            DocumentItemStatus.NOT_FOUND -> if (profilePrefs.isFixErrorShown()) Inn(
                id, DocumentItemStatus.NOT_VERIFIED, number, surname, name, patronymic, gender, birthDate, documentOwnership
            ) else this
            else -> this
        }
    }

    private fun markFixErrorShown() {
        // Writes the preference only when it is still unset.
        if (!profilePrefs.isFixErrorShown()) profilePrefs.setFixErrorShown(true)
    }

    private fun initDocumentData() {
        // Null data skips the call; personal becomes null when personData is not a
        // PersonalResponse.
        data.value?.let { inn ->
            documentContract.initData(
                documentType = DocumentType.INN,
                documentItem = inn,
                document = Document(
                    number = inn.number,
                    type = DocumentType.INN,
                    unitedNumber = inn.number
                ),
                personal = this.personData as? PersonalResponse,
                child = this.childData.value,
                isDeleteAvailable = when (inn.documentOwnership) {
                    // Only a child's INN can be deleted.
                    DocumentOwnership.PARENT -> false
                    DocumentOwnership.CHILD -> true
                },
                isCancelVisible = when (inn.documentOwnership) {
                    DocumentOwnership.CHILD -> false
                    // Cancel shows only for a parent's INN under verification: PARENT with
                    // VERIFYING gives true, PARENT with NOT_FOUND gives false.
                    DocumentOwnership.PARENT -> inn.documentStatus == DocumentItemStatus.VERIFYING
                }
            )
        }
    }
}
