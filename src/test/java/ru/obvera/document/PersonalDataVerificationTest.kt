/*
 * Tests PersonalDocsNotVerifiedViewModel, the personal data form that checks a SNILS before an
 * account upgrade. form() builds the view model with its use cases and calls reInit with the given
 * arguments, without waiting for data. The first test checks the validators for names, birth place
 * and SNILS. The second checks where checkSnils leads. An unused SNILS leads to the upgrade for
 * the chosen document type, with the request among the recorded arguments. A SNILS held by another
 * confirmed account leads to the SNILS_TRUSTED result, with no navigation.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.usecase.CheckOutSnilsUseCase
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document.presentation.usecase.GetPersonalWithDocsUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.models.SnilsCheckResultDescription
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.ProfileArea
import stubs.server.StubClient

class PersonalDataVerificationTest : SignedInTest() {

    private fun form(args: android.os.Bundle = bundleOf()) = PersonalDocsNotVerifiedViewModel(
        DocumentAddOrEditUseCase(documents, profilePrefs), VerificationsDocumentsUseCase(documents, profilePrefs), documents,
        CheckOutSnilsUseCase(documents), { app.resources }, ValidatorsBuilder(), profilePrefs, coordinator, ValidationController(),
        GetPersonalWithDocsUseCase(documents, profilePrefs), GetCitizenshipUseCase(documents)
    ).apply { reInit(args) }

    @Test
    fun `the personal data form checks names, birth place and the SNILS check digits`() {
        val form = form()
        // Sets the text, idles the main looper so the field's validator runs, and returns its
        // result.
        fun valid(field: ru.obvera.document_api.validation.fields.FormTextField, text: String): Boolean {
            field.textFlow.value = text
            shadowOf(Looper.getMainLooper()).idle()
            return field.isValid.value
        }
        // Hyphens and spaces pass, in Cyrillic or in Latin letters.
        assertTrue(valid(form.nameField, "Анна-Мария") && valid(form.nameField, "Anna Maria"))
        // Refused: a name that mixes alphabets, a comma between names, and 61 letters.
        assertFalse(valid(form.nameField, "Аnna") || valid(form.nameField, "Иван,Пётр") || valid(form.nameField, "И".repeat(61)))
        assertFalse(valid(form.surnameField, "Smith2!"))
        assertTrue(valid(form.birthPlaceField, "г. Москва"))
        assertFalse(valid(form.birthPlaceField, "<Москва>") || valid(form.birthPlaceField, "М".repeat(256)))
        assertTrue(valid(form.snilsField, "112-233-445 95"))
        // The last two digits are the check digits: 95 passes and 96 fails. The same number
        // without its separators fails too.
        assertFalse(valid(form.snilsField, "112-233-445 96") || valid(form.snilsField, "11223344595"))
    }

    @Test
    fun `an unused SNILS leads on to the passport upgrade, one in use is reported`() {
        val failed = form(bundleOf("is_failed_key" to true, "document_failed_type_key" to DocumentType.RF_PASSPORT))
        // A failed verification prefills the form from the personal data.
        waitFor { failed.surnameField.value.isNotEmpty() }
        assertEquals(listOf("Иванов", "Иван", "Иванович"), listOf(failed.surnameField.value, failed.nameField.value, failed.patronymicField.value))
        failed.snilsField.textFlow.value = "112-233-445 95"
        failed.birthDateField.textFlow.value = "01.02.1990"
        // The SNILS and birth date typed here replace the prefilled ones in the request checked
        // below.
        failed.checkSnils()
        waitFor { calls.isNotEmpty() }
        // removeAt consumes the entry, so the next check's call is the only one left in the list.
        assertEquals("upgradeRfPassport", calls.removeAt(0))
        // The request takes its birth place and citizenship from the personal data. The second
        // argument is true for this form, which was opened with the failed flag.
        assertEquals(listOf(ProfileUpgradeRequest("112-233-445 95", "Иванов", "Иван", "Иванович", failed.genderFlow.value, "01.02.1990",
            "г. Москва", "RUS"), true), args.removeAt(0))

        val foreign = form().apply { selectedDocumentTypeFlow.value = DocumentType.FRGN_PASS; snilsField.textFlow.value = "112-233-445 95" }
        foreign.checkSnils()
        waitFor { calls.isNotEmpty() }
        // Choosing the foreign passport leads to its own upgrade, with false for a form opened
        // without the failed flag.
        assertEquals("upgradeForeignPassport" to false, calls.removeAt(0) to args.removeAt(0)[1])

        // Another, confirmed account holds this SNILS.
        val other = StubClient(server).signIn("other")
        server.area<ProfileArea>().profiles[other.id.toString()] = ProfileArea.Profile(other.id.toString()).apply { regCtxCfmSte = "PCD" }
        server.area<stubs.server.DocumentsArea>().documents.getOrPut(other.id.toString()) { java.util.concurrent.ConcurrentHashMap() }["99"] =
            com.google.gson.JsonObject().apply { addProperty("id", "99"); addProperty("type", "SNILS"); addProperty("number", "112-233-445 95") }
        val taken = form().apply { snilsField.textFlow.value = "112-233-445 95" }
        taken.checkSnils()
        // Waits for any result other than SNILS_NOT_USED.
        waitFor { taken.snilsCheckResult.value != SnilsCheckResultDescription.SNILS_NOT_USED }
        assertEquals(SnilsCheckResultDescription.SNILS_TRUSTED, taken.snilsCheckResult.value)
        // A taken SNILS leads nowhere: no call is recorded.
        assertEquals(emptyList<Any>(), calls)
    }
}
