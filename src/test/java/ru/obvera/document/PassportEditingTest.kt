/*
 * Tests the passport form in RfPassportEditingViewModel, on the signed-in user's data. form()
 * opens the view model with the given arguments and waits for documentFlow. fill() types the four
 * fields through their text flows and idles the main looper so validation runs. The first test
 * checks the field rules, adds a passport and edits it in a reopened form. The second opens the
 * form for an account upgrade and checks that the profile's level is raised and the passport is
 * stored beside the SNILS.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportEditingViewModel
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.ProfileArea

class PassportEditingTest : SignedInTest() {

    /** The passport form, opened and loaded from the personal data. */
    private fun form(args: android.os.Bundle = bundleOf()) = RfPassportEditingViewModel(
        UpgradeAccountUseCase(documents, profilePrefs), DocumentAddOrEditUseCase(documents, profilePrefs),
        VerificationsDocumentsUseCase(documents, profilePrefs), profilePrefs, coordinator, documents, ValidationController(),
        { app.resources }, ValidatorsBuilder()
    ).apply {
        reInit(args)
        waitFor { documentFlow.value != null }
    }

    /**
     * Sets the flows as the views would, then idles so their validators are up to date before a
     * submit.
     */
    private fun RfPassportEditingViewModel.fill(seriesNumber: String, issueDate: String, issueId: String, issuedBy: String) {
        resolveDocumentType.textFlow.value = seriesNumber
        issueDateField.textFlow.value = issueDate
        issueIdField.textFlow.value = issueId
        issuedByField.textFlow.value = issuedBy
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the passport form checks its fields, saves a new passport and changes it`() {
        val form = form()
        // The series and number need a space between them, and the issue code needs a hyphen.
        assertTrue(valid(form.resolveDocumentType, "1234 567890") && valid(form.issueIdField, "770-001"))
        assertFalse(valid(form.resolveDocumentType, "1234567890") || valid(form.issueIdField, "770001"))
        // The birth date in the personal data (01.01.1990) bounds the issue date.
        assertTrue(valid(form.issueDateField, "15.05.2010"))
        assertFalse(valid(form.issueDateField, "15.05.1980"))
        // Angle brackets are refused, and 234 letters are too long.
        assertFalse(valid(form.issuedByField, "<ГУ МВД>") || valid(form.issuedByField, "А".repeat(234)))

        form.fill("1234 567890", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        form.submit()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentAdded"), calls)
        val saved = saved().single()
        // The series and number are stored as separate fields, and the issue code is stored
        // without its hyphen.
        assertEquals(listOf("RF_PASSPORT", "1234", "567890", "770001"), listOf("type", "series", "number", "issueId").map { saved[it].asString })

        calls.clear()
        val again = form()
        // The reopened form loads the stored code, still without its hyphen.
        assertEquals("770001", again.issueIdField.value)
        again.fill("1234 567891", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        again.submit()
        waitFor { calls.isNotEmpty() }
        // Editing a passport that is already stored reports "back", not onDocumentAdded.
        assertEquals(listOf("back"), calls)
        assertEquals("567891", saved().single()["number"].asString)
    }

    @Test
    fun `an upgrade sends the personal data with the passport and raises the account`() {
        val request = ProfileUpgradeRequest(snils = "112-233-445 95", lastName = "Иванов", firstName = "Иван", birthDate = "01.01.1990")
        // The request and the failure flag go in under the keys the view model reads from its
        // arguments.
        val form = form(bundleOf("dul_data_key" to request, "is_failed_key" to false))
        form.fill("1234 567890", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        form.submitUpgradeRequest()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("submit"), calls)
        // PVD is the level the upgrade leaves on the user's profile on the server.
        assertEquals("PVD", server.area<ProfileArea>().profiles.getValue(user.id.toString()).regCtxCfmSte)
        // The upgrade also stores the SNILS, so the passport is picked out by excluding that type.
        assertEquals("1234", saved().single { it["type"].asString != "SNILS" }["series"].asString)
    }
}
