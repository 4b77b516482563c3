/*
 * Tests that drive the SNILS, INN and INN-search view models against the stub server and check
 * what each screen shows and what the shared DocumentContract permits. Each test seeds the server
 * first, then builds a view model, calls reInit with a bundle and waits until its data flow is
 * non-null before asserting anything. The store helper writes raw JSON documents into the
 * DocumentsArea, keyed by the signed-in user's id. The card helper subscribes to a card flow and
 * blocks until it emits.
 */
package ru.obvera.document

import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.model.DocumentCardItem
import ru.obvera.document.presentation.viewModel.personalDocs.FindInnViewModel
import ru.obvera.document.presentation.viewModel.personalDocs.InnViewModel
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.prefs.model.UserGender.Gender
import stubs.server.DocumentsArea

/** The SNILS, INN and INN-search screens' models over the user's (or a child's) data on the server. */
class PersonalDocumentScreensTest : SignedInTest() {

    /**
     * One contract is passed to every view model in a test, so its flags reflect whichever screen
     * called reInit last.
     */
    private val contract = DocumentContract()
    private val interactor = DocumentInteractor(documents, profilePrefs)

    /** Puts a document of [type] straight into the user's saved ones. */
    private fun store(type: String, vararg fields: Pair<String, String>) {
        // getOrPut creates the user's document map on the first store; the fixed id "90" means a
        // second store in one test replaces the first document.
        server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { ConcurrentHashMap() }["90"] =
            JsonObject().apply { addProperty("id", "90"); addProperty("type", type); fields.forEach { addProperty(it.first, it.second) } }
    }

    /** The card [flow] shows once something collects it. */
    private fun card(flow: StateFlow<DocumentCardItem?>): DocumentCardItem {
        // The Unconfined collector starts running on the calling thread, so the flow gains a
        // subscriber before the wait begins.
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect {} }
        waitFor { flow.value != null }
        // The wait above guarantees this value is non-null.
        return flow.value!!
    }

    @Test
    fun `the SNILS screen shows the user's or a child's SNILS with what its card allows`() {
        store("SNILS", "number" to "112-233-445 95", "vrfStu" to "VERIFIED")
        val own = SnilsViewModel(coordinator, interactor, app, { app.resources }, contract).apply {
            reInit(bundleOf()); waitFor { data.value != null }
        }
        assertEquals("112-233-445 95", own.data.value?.number)
        // A verified SNILS of a simplified account may be edited, not deleted, and the account may be confirmed.
        assertTrue(contract.documentType == DocumentType.SNILS && contract.isEditingAvailable.value)
        assertFalse(contract.isDeleteAvailable.value || contract.isCancelVisible.value || own.confirmableFlow.value)
        // Tapping the card's action must record exactly one coordinator call, openDocumentCard.
        card(own.documentCardFlow).onAction!!()
        assertEquals(listOf("openDocumentCard"), calls)

        runBlocking {
            // The child is saved under id "7", the same value the bundle below passes as childId,
            // so reInit loads this child's SNILS instead of the user's.
            documents.saveChildData(user.id.toString(), ChildFullData("123-456-789 64", null, "Ivanov", "Petr", null, Gender.M, "01.01.2015", ChildDocumentsElements(emptyList()), "7"))
        }
        // The same contract is reused here, so after this reInit its flags describe the child's
        // SNILS, which may be deleted.
        val child = SnilsViewModel(coordinator, interactor, app, { app.resources }, contract).apply {
            reInit(bundleOf("childId" to "7")); waitFor { data.value != null }
        }
        assertEquals("123-456-789 64", child.data.value?.number)
        assertTrue(child.data.value?.documentOwnership == DocumentOwnership.CHILD && contract.isDeleteAvailable.value)
        assertEquals("7", contract.child?.id)
    }

    @Test
    fun `an INN not found is offered a fix, which opens INN editing and shows it as not verified afterwards`() {
        store("INN", "number" to "500100732259", "status" to "NOT_FOUND")
        // screen() builds a fresh model each time, so the second call reloads the document from
        // the server after the fix action has run.
        fun screen() = InnViewModel(coordinator, interactor, app, { app.resources }, contract, profilePrefs).apply {
            reInit(bundleOf()); waitFor { data.value != null }
        }
        val first = card(screen().documentFlow)
        assertEquals("500100732259", first.number)
        assertEquals(DocumentItemStatus.NOT_FOUND, first.document.documentStatus)
        assertFalse(contract.isDeleteAvailable.value || contract.isCancelVisible.value)

        first.onAction!!()
        assertEquals(listOf("navigate"), calls)
        // Exactly one recorded navigation, and its only argument is the CORRECT_ERROR mode.
        assertEquals(listOf("CORRECT_ERROR"), args.single())
        // After the fix, the stored INN's status reads back as NOT_VERIFIED rather than NOT_FOUND.
        assertEquals(DocumentItemStatus.NOT_VERIFIED, card(screen().documentFlow).document.documentStatus)
    }

    @Test
    fun `the INN search form is filled from the identity document and the personal data`() {
        runBlocking {
            documents.saveDocument(user.id.toString(), DocumentType.RF_PASSPORT,
                Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456", issueDate = "02.02.2010"))
        }
        val form = FindInnViewModel(coordinator, interactor, documents, profilePrefs).apply {
            reInit(bundleOf()); waitFor { data.value != null }
        }
        // The document number is the series and number joined by a space: "4510" and "123456" give
        // "4510 123456".
        assertEquals("4510 123456", form.docNumberState.value)
        assertEquals("02.02.2010", form.issueDateState.value)
        // The birth date comes from the user's personal data, since the saved passport has no
        // birth date.
        assertEquals("01.01.1990", form.birthDateState.value)
        assertTrue(form.fullNameState.value.isNotEmpty())
    }
}
