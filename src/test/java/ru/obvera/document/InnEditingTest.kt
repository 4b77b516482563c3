/*
 * Drives InnEditingViewModel for a child, using the repository, prefs and coordinator inherited
 * from SignedInTest. A child with id "7" is stored first, and the form is opened on that id and
 * loaded. The test then checks that an INN with a wrong check digit fails validation and is not
 * sent. It also checks that a valid INN is sent, reported as onInnFound and read back from the
 * child's data.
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
import ru.obvera.document.presentation.viewModel.personalDocs.InnEditingViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController

class InnEditingTest : SignedInTest() {

    @Test
    fun `a child's INN with a wrong check digit is refused, a valid one is saved and reads back`() {
        val userId = user.id.toString()
        runBlocking {
            documents.saveChildData(userId, ChildFullData(null, null, "Ivanov", "Petr", null, Gender.M, "01.01.2015", ChildDocumentsElements(emptyList()), "7"))
        }
        val form = InnEditingViewModel(
            coordinator, DocumentInteractor(documents, profilePrefs), profilePrefs, documents, { app.resources }, ValidationController(), ValidatorsBuilder()
        ).apply {
            // The childId must match the id given to the stored child, or the form loads no child.
            reInit(bundleOf("childId" to "7"))
            waitFor { data.value != null }
        }

        assertFalse(valid(form.innValidator, "500100732258"))
        form.submitInn()
        // Nothing was sent: no call was recorded, and the child's "inn" on the server is still
        // null.
        assertTrue(calls.isEmpty() && server.area<stubs.server.DocumentsArea>().kids.getValue(userId).getValue("7")["inn"] == null)

        assertTrue(valid(form.innValidator, "500100732259"))
        form.submitInn()
        // idleFor moves the looper clock on each pass, so work posted with a delay also runs
        // before the call is checked.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); calls.isNotEmpty() }
        assertEquals(listOf("onInnFound"), calls)
        assertEquals("500100732259", runBlocking { documents.getChild(userId, "7") }.data?.innNumber)
    }
}
