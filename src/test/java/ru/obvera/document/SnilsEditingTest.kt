/*
 * Drives SnilsEditingViewModel, built over the repository and prefs from SignedInTest. It checks
 * the field's validation, saving with and without an identity document, and refusal of a SNILS
 * that another account already holds. form builds and loads a new view model on every call, so a
 * later form shows what the server kept. save fills the field, calls saveSnils and advances the
 * looper until a condition holds.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.viewModel.personalDocs.SnilsEditingViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.StubClient

class SnilsEditingTest : SignedInTest() {

    /** The SNILS form, loaded from the personal data. */
    private fun form() = SnilsEditingViewModel(
        coordinator, DocumentInteractor(documents, profilePrefs), profilePrefs, documents, ValidationController(), ValidatorsBuilder(),
        { app.resources }
    ).apply {
        reInit(bundleOf())
        // reInit with an empty bundle starts the load; the form is returned only once data is set.
        waitFor { data.value != null }
    }

    /** Saves [snils] and waits till [done] (the form leaves the screen a second after a save). */
    private fun SnilsEditingViewModel.save(snils: String, done: () -> Boolean = { calls.isNotEmpty() }) {
        // valid is used here only to put the number into the field; its result is ignored.
        valid(personalDocsHelper.snilsField, snils)
        saveSnils()
        // idleFor moves the looper clock 100 ms per round, so a step posted a second later runs
        // after about ten rounds, well inside the five seconds of waitFor.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); done() }
    }

    @Test
    fun `the SNILS form checks the number and its check digits`() {
        val field = form().personalDocsHelper.snilsField
        assertTrue(valid(field, "112-233-445 95"))
        // The first two numbers differ only in their last two digits, so those digits decide the
        // result; an unformatted number and an empty one are refused as well.
        assertFalse(valid(field, "112-233-445 96") || valid(field, "11223344595") || valid(field, ""))
    }

    @Test
    fun `a SNILS is saved with the identity document and reads back, one in use is refused`() {
        // Without an identity document nothing is sent.
        form().save("112-233-445 95") { true }
        assertTrue(calls.isEmpty() && server.area<stubs.server.DocumentsArea>().documents[user.id.toString()].isNullOrEmpty())

        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456")) }
        form().save("112-233-445 95")
        // With a passport on the server, the save goes through and the form asks to navigate back.
        assertEquals(listOf("navigateBack"), calls)
        // A new form reads the number back in the same dashed format.
        assertEquals("112-233-445 95", form().personalDocsHelper.snilsField.value)

        // Another account holds this SNILS: the form shows the SNILS hint and keeps the old number.
        val other = StubClient(server).signIn("other")
        server.area<stubs.server.DocumentsArea>().documents.getOrPut(other.id.toString()) { java.util.concurrent.ConcurrentHashMap() }["99"] =
            com.google.gson.JsonObject().apply { addProperty("id", "99"); addProperty("type", "SNILS"); addProperty("number", "123-456-789 64") }
        calls.clear()
        // The refusal shows up as resultFlow content becoming true, not as a coordinator call.
        form().apply { save("123-456-789 64") { personalDocsHelper.resultFlow.value.content == true } }
        assertTrue(calls.isEmpty())
        // The stored SNILS is still the first one.
        assertEquals("112-233-445 95", saved().single { it["type"].asString == "SNILS" }["number"].asString)
    }

    @Test
    fun `a SNILS save without an identity document does not leave the screen loading`() {
        val form = form()
        form.save("112-233-445 95") { true }
        // loading returns to null even though nothing was sent.
        assertEquals(null, form.loading.value)
    }
}
