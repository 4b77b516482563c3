/*
 * Fills four text states for a form from a person's data and returns the first identity document
 * it finds as the screen's data. buildData overrides BaseDocumentViewModel and forwards to
 * findDulDocument, which writes the states as a side effect before it returns the document.
 * Network errors go to ErrorHandler with a callback that navigates back through the coordinator.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.uiConfigs.holder.clearUIConfig
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class FindInnViewModel(
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    private val documentRepository:DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) : BaseDocumentViewModel<Document>(documentCoordinator, documentInteractor) {

    /**
     * Starts true, and no code in this class changes it.
     */
    val formValid = MutableStateFlow(true)
    val fullNameState = MutableStateFlow("")
    val birthDateState = MutableStateFlow("")
    val docNumberState = MutableStateFlow("")
    val issueDateState = MutableStateFlow("")

    override fun buildData(data: PersonData, bundle: Bundle): Document? {
        return findDulDocument(data, bundle)
    }

    fun findDulDocument(personData: PersonData, args: Bundle): Document? {

        // Takes the first document that DocumentType.isDulDocument accepts; a null list or no
        // match leaves dulDoc null and the document fields blank.
        val dulDoc = personData.documentList?.firstOrNull {
            DocumentType.isDulDocument(it.type)
        }

        // A space follows the series only when there is one: series "AB" and number "123" give "AB
        // 123", while a null series gives just "123".
        val series = (dulDoc?.series?.let { "$it " } ?: "")
        docNumberState.value = series + (dulDoc?.number ?: "")
        issueDateState.value = dulDoc?.issueDate ?: ""
        // Birth date and name come from personData itself, so they are filled even when no
        // document was found.
        birthDateState.value = personData.birthDate ?: ""
        fullNameState.value = personData.fullName ?: ""

        return dulDoc
    }

    override fun showError(error: NetworkError) {
        ErrorHandler.handle(this, error) {
            coordinator.back()
        } }

    fun refreshUiConfig() {
        clearUIConfig()
    }
}
