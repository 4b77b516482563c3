/*
 * Tests the driver licence form view model built by form() on a user's stored personal data. It
 * covers field checks that depend on the birth date and the issue date, saving with the ticked
 * categories, reading the saved licence back in a fresh form, and the category state seen by a
 * collector. The valid helper both enters a field's text and reports whether it passes, so the
 * order of calls matters where one field's check reads another.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.transport.DriverLicenseEditingViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.domain.TransportCategory
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.scanner.CameraStorage
import ru.obvera.scanner.ImageScanController

class DriverLicenseEditingTest : SignedInTest() {

    /** The licence form of a user born 01.01.1990, loaded from the personal data. */
    private fun form() = DriverLicenseEditingViewModel(
        DocumentAddOrEditUseCase(documents, profilePrefs), profilePrefs, coordinator, documents, DocumentInteractor(documents, profilePrefs),
        ValidationController(), { app.resources }, ImageScanController(app, retrofit), ValidatorsBuilder(), { error("no hints here") },
        CameraStorage()
    ).apply {
        // An empty bundle opens the form with no document; fields are usable only once data has
        // loaded.
        reInit(bundleOf())
        waitFor { data.value != null }
    }

    @Test
    fun `the licence form checks its fields against the holder's age and the issue date`() {
        val form = form()
        // Series and number must be separated by a space; without one, or when empty, the value
        // fails.
        assertTrue(valid(form.seriesNumberField, "77АВ 123456"))
        assertFalse(valid(form.seriesNumberField, "77АВ123456") || valid(form.seriesNumberField, ""))
        // Issued after the 18th birthday, not in the future; the expiry date lies ahead.
        assertTrue(valid(form.issueDateField, "01.02.2010") && valid(form.expiryDateField, "01.02.2099"))
        // 01.01.2000 falls before the 18th birthday (01.01.2008); 2099 lies in the future; an
        // expiry of 2020 is already past.
        assertFalse(valid(form.issueDateField, "01.01.2000") || valid(form.issueDateField, "01.01.2099") || valid(form.expiryDateField, "01.01.2020"))
        // The issuing body may be empty, but angle brackets are rejected.
        assertTrue(valid(form.issuedByField, "") && valid(form.issuedByField, "ГИБДД 7701"))
        assertFalse(valid(form.issuedByField, "<ГИБДД>"))
        // The experience starts at 18 and not after the issue year (2010).
        valid(form.issueDateField, "01.02.2010")
        assertTrue(valid(form.experienceField, "") && valid(form.experienceField, "2009"))
        // 2005 is before the holder turned 18 in 2008, 2011 is after the 2010 issue year, and 20a9
        // is not a number.
        assertFalse(valid(form.experienceField, "2005") || valid(form.experienceField, "2011") || valid(form.experienceField, "20a9"))
    }

    @Test
    fun `the licence is saved with its categories and reads back`() {
        val form = form()
        // With an empty series, save does nothing; idling the main looper lets any queued work
        // finish before asserting that nothing was called.
        valid(form.seriesNumberField, "")
        form.save()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.isEmpty())

        valid(form.seriesNumberField, "77АВ 123456")
        valid(form.issueDateField, "01.02.2010")
        valid(form.expiryDateField, "01.02.2030")
        valid(form.experienceField, "2009")
        // Ticking C twice toggles it off again, so only B is saved.
        form.onCategorySelected(TransportCategory.B)
        form.onCategorySelected(TransportCategory.C)
        form.onCategorySelected(TransportCategory.C)
        form.save()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), calls)
        val saved = saved().single()
        // The series and number are stored as separate fields, split at the space.
        assertEquals(listOf("RF_DRIVING_LICENSE", "77АВ", "123456", "01.02.2010", "2009"),
            listOf("type", "series", "number", "issueDate", "experience").map { saved[it].asString })
        assertEquals("[\"B\"]", saved["categories"].toString())

        // A fresh form loads the saved licence and joins series and number again.
        val again = form()
        assertEquals(listOf("77АВ 123456", "01.02.2030", "B"), listOf(again.seriesNumberField.value, again.expiryDateField.value, again.categoryField.state.value.single()))
    }

    @Test
    fun `a category ticked reaches the form's observers`() {
        val form = form()
        val seen = mutableListOf<List<String>>()
        // An unconfined collector records each emission at once, starting with the initial empty
        // state.
        val observer = CoroutineScope(Dispatchers.Unconfined).launch { form.categoryField.state.collect { seen += it.toList() } }
        form.onCategorySelected(TransportCategory.B)
        form.onCategorySelected(TransportCategory.C)
        observer.cancel()
        assertEquals(listOf(emptyList(), listOf("B"), listOf("B", "C")), seen)
    }
}
