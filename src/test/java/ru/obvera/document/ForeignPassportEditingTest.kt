/*
 * Tests the two foreign passport form view models directly, without fragments, against the stub
 * server. Each form is built from the SignedInTest fixtures, then reInit with a bundle and waited
 * on until its data loads. Fields are checked one by one through valid, filled with passing
 * values, and submitted. The outcome is read from calls and from the documents that saved returns.
 * The rules checked are the series and number format, Latin names, and dates bounded by the birth
 * date and today.
 */
package ru.obvera.document

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.FrgnEditingViewModel
import ru.obvera.document.presentation.viewModel.personalDocs.foreignPassport.ForeignPassportEditingViewModel
import ru.obvera.document.utils.helpers.TransliterationHelper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.ProfileArea

/**
 * Takes documents, profilePrefs, coordinator, valid, saved, calls, server and user from
 * SignedInTest.
 */
class ForeignPassportEditingTest : SignedInTest() {

    /** The foreign passport form, opened and loaded from the personal data. */
    private fun form(args: android.os.Bundle = bundleOf()) = ForeignPassportEditingViewModel(
        { app.resources }, ValidatorsBuilder(), UpgradeAccountUseCase(documents, profilePrefs), profilePrefs, documents,
        coordinator, ValidationController(), DocumentAddOrEditUseCase(documents, profilePrefs),
        VerificationsDocumentsUseCase(documents, profilePrefs)
    ).apply {
        // reInit reads the bundle. The wait ensures the fields hold any stored passport before the
        // test touches them.
        reInit(args)
        waitFor { documentFlow.value != null }
    }

    /**
     * Sets all six fields to passing values. valid's results are ignored here, so a caller varies
     * only the series and number.
     */
    private fun ForeignPassportEditingViewModel.fill(seriesNumber: String) {
        listOf(seriesNumberField to seriesNumber, issueDateField to "15.05.2015", expiryDateField to "15.05.2099",
            nameField to "IVAN", surnameField to "IVANOV", issuedByField to "МВД 77001").forEach { (field, text) -> valid(field, text) }
    }

    @Test
    fun `the foreign passport form checks its fields, saves the passport and changes it`() {
        val form = form()
        // Series and number need two digits, a space, then seven digits. Names accept Latin
        // letters with an apostrophe or a hyphen.
        assertTrue(valid(form.seriesNumberField, "12 3456789") && valid(form.nameField, "D'ARTAGNAN-JR"))
        assertFalse(valid(form.seriesNumberField, "123456789") || valid(form.seriesNumberField, ""))
        // Names reject Cyrillic letters, a comma, and a length of 61.
        assertFalse(valid(form.nameField, "ИВАН") || valid(form.nameField, "IVAN, JR") || valid(form.nameField, "I".repeat(61)))
        // The surname must be Latin too. Issued-by rejects the Latin value that fill replaces with
        // Cyrillic letters and digits.
        assertFalse(valid(form.surnameField, "ИВАНОВ") || valid(form.issuedByField, "MVD"))
        // The issue date lies between the birth date in the personal data (01.01.1990) and today;
        // the expiry date lies ahead.
        assertTrue(valid(form.issueDateField, "15.05.2015") && valid(form.expiryDateField, "15.05.2099"))
        // A day that does not exist in its month fails even inside the allowed range.
        assertFalse(valid(form.issueDateField, "15.05.1980") || valid(form.issueDateField, "15.05.2099") ||
            valid(form.issueDateField, "31.02.2015"))
        assertFalse(valid(form.expiryDateField, "15.05.2015") || valid(form.expiryDateField, ""))

        form.fill("12 3456789")
        // With no stored passport, the first submit adds one and reports onDocumentAdded.
        form.submit()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentAdded"), calls)
        val saved = saved().single()
        // The server receives the series and number split at the space.
        assertEquals(listOf("FRGN_PASS", "12", "3456789", "IVAN", "IVANOV", "15.05.2099"),
            listOf("type", "series", "number", "latinFirstName", "latinLastName", "expiryDate").map { saved[it].asString })

        // Cleared so that the second submit's call is checked on its own.
        calls.clear()
        // A new form loads the stored passport into its fields.
        val again = form()
        assertEquals("IVAN", again.nameField.value)
        assertEquals("12 3456789", again.seriesNumberField.value)
        again.fill("12 3456780")
        again.submit()
        waitFor { calls.isNotEmpty() }
        // An edit ends with back instead of onDocumentAdded, and the server still holds one
        // passport, now with the new number.
        assertEquals(listOf("back"), calls)
        assertEquals("3456780", saved().single()["number"].asString)
    }

    @Test
    fun `an upgrade by foreign passport sends it with the personal data`() {
        val request = ProfileUpgradeRequest(snils = "112-233-445 95", lastName = "Иванов", firstName = "Иван", birthDate = "01.01.1990")
        // dul_data_key carries the personal data to send, and is_failed_key sets failedFlow.
        val form = form(bundleOf("dul_data_key" to request, "is_failed_key" to true))
        assertTrue(form.failedFlow.value)
        form.fill("12 3456789")
        // upgradeProfile saves the passport and sends the upgrade, ending with submit.
        form.upgradeProfile()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("submit"), calls)
        // The profile's regCtxCfmSte is read back from ProfileArea after the upgrade.
        assertEquals("PVD", server.area<ProfileArea>().profiles.getValue(user.id.toString()).regCtxCfmSte)
        // Besides the SNILS from the request, the server holds exactly one other document, the
        // foreign passport.
        assertEquals("FRGN_PASS", saved().single { it["type"].asString != "SNILS" }["type"].asString)
    }

    @Test
    fun `the foreign passport add-edit form checks the series, the Latin names and the dates against the birth date`() {
        // This form takes a document interactor, camera storage and a transliteration helper, and
        // its load is awaited on data.
        val form = FrgnEditingViewModel(coordinator, DocumentInteractor(documents, profilePrefs), ValidationController(), { app.resources },
            ru.obvera.scanner.CameraStorage(), TransliterationHelper(), ValidatorsBuilder()).apply {
            reInit(bundleOf())
            waitFor { data.value != null }
        }
        // Here issued-by is dulIssuedByField, and the Latin check runs on surnameField.
        assertTrue(valid(form.seriesNumberField, "12 3456789") && valid(form.surnameField, "D'ARTAGNAN-JR") && valid(form.dulIssuedByField, "МВД 77001"))
        assertFalse(valid(form.seriesNumberField, "123456789") || valid(form.surnameField, "ИВАНОВ") || valid(form.nameField, "I".repeat(61)))
        // The issue date lies between the birth date in the personal data (01.01.1990) and today; the expiry date lies ahead.
        assertTrue(valid(form.dulIssueDateField, "01.01.1990") && valid(form.expiryDateField, "15.05.2099"))
        // An issue date on the birth date itself passes and the day before fails, so the lower
        // bound is inclusive.
        assertFalse(valid(form.dulIssueDateField, "31.12.1989") || valid(form.dulIssueDateField, "15.05.2099") || valid(form.expiryDateField, "15.05.2015"))
    }
}
