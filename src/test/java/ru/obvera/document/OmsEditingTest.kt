/*
 * Tests the medical policy form through OmsEditingViewModel, on the signed-in user's data. form()
 * builds the view model, opens it with empty arguments and waits for its data, so every form
 * starts loaded. The test checks the number and expiry date validators and that an invalid form
 * sends nothing. It then checks that a valid form saves a policy without an expiry date, and that
 * a reopened form edits that same policy.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.health.OmsEditingViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController

class OmsEditingTest : SignedInTest() {

    /** The policy form, opened and loaded from the personal data. */
    private fun form() = OmsEditingViewModel(
        DocumentAddOrEditUseCase(documents, profilePrefs), profilePrefs, coordinator, documents,
        DocumentInteractor(documents, profilePrefs), ValidationController(), ValidatorsBuilder(), { app.resources }
    ).apply {
        reInit(bundleOf())
        waitFor { data.value != null }
    }

    @Test
    fun `the policy form checks its fields, saves the policy and changes it`() {
        val form = form()
        // Both a 16-digit number and a series of letters followed by digits pass.
        assertTrue(valid(form.numberField, "1234567890123456") && valid(form.numberField, "АБ 123456"))
        assertFalse(valid(form.numberField, "A B C") || valid(form.numberField, "1".repeat(22)) || valid(form.numberField, ""))
        // The expiry date may stay empty; a filled one must be a real date.
        assertTrue(valid(form.expiryDateField, "") && valid(form.expiryDateField, "15.05.2030"))
        // Refused because February has no 31st day.
        assertFalse(valid(form.expiryDateField, "31.02.2030"))

        // An invalid form is not sent.
        form.numberField.textFlow.value = ""
        form.save()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.isEmpty())

        // Values are set through textFlow as a view would set them; the number is made valid again
        // before the save.
        form.numberField.textFlow.value = "1234567890123456"
        form.expiryDateField.textFlow.value = ""
        form.save()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), calls)
        // The policy is stored with the type MDCL_PLCY, and single() proves that only one document
        // exists.
        assertEquals(listOf("MDCL_PLCY", "1234567890123456"), listOf("type", "number").map { saved().single()[it].asString })
        assertNull(saved().single()["expiryDate"])

        // Cleared so that the next wait stops only at the second save's report.
        calls.clear()
        val again = form()
        assertEquals("1234567890123456", again.numberField.value)
        again.expiryDateField.textFlow.value = "15.05.2030"
        again.save()
        waitFor { calls.isNotEmpty() }
        // single() again: the change updated the stored policy instead of adding a second one.
        assertEquals("15.05.2030", saved().single()["expiryDate"].asString)
    }
}
