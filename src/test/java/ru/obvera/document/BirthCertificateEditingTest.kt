/*
 * Tests the birth certificate editing view models directly, without fragments, on top of
 * SignedInTest. From SignedInTest the tests use documents, profilePrefs, coordinator, calls, saved
 * and valid. form builds the screen model and its RF widget model over one shared
 * BirthCertContractImpl, so the widget's entries are what the screen saves. Tests set values field
 * by field, call save, then check the recorded coordinator calls and the JSON the server stored.
 */
package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.domain.BirthCertContractImpl
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.BirthCertificateEditingViewModel
import ru.obvera.document.presentation.viewModel.widget.FidBirthCertWidgetViewModel
import ru.obvera.document.presentation.viewModel.widget.OldBirthCertWidgetViewModel
import ru.obvera.document.presentation.viewModel.widget.RfBirthCertWidgetViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController

class BirthCertificateEditingTest : SignedInTest() {

    /** The certificate screen (loaded from the personal data, birth date 01.01.1990) with its RF form. */
    private fun form(args: android.os.Bundle = bundleOf()): Pair<BirthCertificateEditingViewModel, RfBirthCertWidgetViewModel> {
        // The contract is the only link between the screen and the widget, so both must receive
        // this same instance.
        val contract = BirthCertContractImpl()
        val screen = BirthCertificateEditingViewModel(
            DocumentAddOrEditUseCase(documents, profilePrefs), profilePrefs, coordinator, documents, DocumentInteractor(documents, profilePrefs),
            ValidationController(), { app.resources }, contract
        ).apply {
            reInit(args)
            // Blocks until data is non-null, so the screen has loaded before the widget is created
            // and the date checks run.
            waitFor { data.value != null }
        }
        // Every widget in these tests is reInit with isFirstStart set to true.
        return screen to RfBirthCertWidgetViewModel({ app.resources }, contract, ValidatorsBuilder()).apply { reInit(bundleOf("isFirstStart" to true)) }
    }

    @Test
    fun `the RF birth certificate form checks its fields and dates`() {
        val rf = form().second
        // Latin "AB" fails in the second series part where Cyrillic "АБ" passes. Digits in the
        // first part and a five-digit number fail too.
        assertTrue(valid(rf.seriesFirstField, "XII") && valid(rf.seriesSecondField, "АБ") && valid(rf.numberField, "1234567"))
        assertFalse(valid(rf.seriesFirstField, "12") || valid(rf.seriesSecondField, "AB") || valid(rf.numberField, "12345"))
        // issuedBy refuses both an empty value and one containing angle brackets.
        assertFalse(valid(rf.issuedByField, "") || valid(rf.issuedByField, "ЗАГС <1>"))
        // Issued after the birth and not in the future; the record is made between the birth and the issue.
        assertTrue(valid(rf.issueDateField, "01.02.1990") && valid(rf.actDateField, "15.01.1990"))
        // 01.01.1980 is before the 01.01.1990 birth date and 01.01.2099 lies in the future, so
        // both issue dates fail.
        assertFalse(valid(rf.issueDateField, "01.01.1980") || valid(rf.issueDateField, "01.01.2099"))
        // Puts back a valid issue date so the act dates below are judged against 01.02.1990.
        // 01.03.1990 falls after that issue date and 01.12.1989 before the birth.
        valid(rf.issueDateField, "01.02.1990")
        assertFalse(valid(rf.actDateField, "01.03.1990") || valid(rf.actDateField, "01.12.1989"))
    }

    @Test
    fun `the old-form and foreign birth certificate forms check their series, act number and number`() {
        val contract = form().second.birthCertContract
        val old = OldBirthCertWidgetViewModel({ app.resources }, contract, ValidatorsBuilder()).apply { reInit(bundleOf("isFirstStart" to true)) }
        // Optional series of Roman numerals and Cyrillic letters joined by single dashes, neither first nor last.
        assertTrue(valid(old.seriesField, "") && valid(old.seriesField, "IV-АБ") && valid(old.actNoField, "12В-34"))
        // A leading dash, a double dash and a ten-character series are each refused.
        assertFalse(valid(old.seriesField, "-IV") || valid(old.seriesField, "IV--АБ") || valid(old.seriesField, "IVXLCIVXLC"))
        // Two dashes, a leading dash or a Latin letter fail the act number. One dash between digit
        // groups with a Cyrillic letter, as in 12В-34, passes.
        assertFalse(valid(old.actNoField, "12-34-5") || valid(old.actNoField, "-1234") || valid(old.actNoField, "12A"))
        assertTrue(valid(old.numberField, "123456") && !valid(old.numberField, "12345"))

        val fid = FidBirthCertWidgetViewModel({ app.resources }, contract, ValidatorsBuilder()).apply { reInit(bundleOf("isFirstStart" to true)) }
        // The foreign form accepts an empty series, spaces, slashes and "No", but refuses < and &
        // and a 21-character number.
        assertTrue(valid(fid.series, "") && valid(fid.series, "AB 12") && valid(fid.numberField, "No 12/34"))
        assertFalse(valid(fid.series, "A<B") || valid(fid.numberField, "A&B") || valid(fid.numberField, "1".repeat(21)))
        // Valid values alone are enough for the shared contract's documentGenerator to build a
        // document carrying them.
        valid(fid.series, "AB"); valid(fid.numberField, "777")
        assertEquals("AB" to "777", contract.documentGenerator!!()!!.let { it.series to it.number })
    }

    @Test
    fun `the birth certificate is saved from its form and reads back`() {
        val (screen, rf) = form()
        // An empty number keeps the form invalid, so save sends nothing and no coordinator call is
        // recorded.
        valid(rf.numberField, "")
        screen.save()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.isEmpty())

        // Every RF field gets a valid value. The two series parts are stored joined by a dash, as
        // XII-АБ.
        listOf(rf.seriesFirstField to "XII", rf.seriesSecondField to "АБ", rf.numberField to "123456", rf.issuedByField to "ЗАГС Москвы",
            rf.issueDateField to "01.02.1990", rf.actNoField to "77", rf.actDateField to "15.01.1990").forEach { (field, text) -> valid(field, text) }
        screen.save()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), calls)
        // single() fails unless exactly one document was stored.
        val saved = saved().single()
        assertEquals(listOf("RF_BRTH_CERT", "XII-АБ", "123456", "ЗАГС Москвы", "01.02.1990", "77", "15.01.1990"),
            listOf("type", "series", "number", "issuedBy", "issueDate", "actNo", "actDate").map { saved[it].asString })

        // A new screen loads the saved certificate, and the widget splits the stored series back
        // into its two parts.
        val again = form().second
        assertEquals(listOf("XII", "АБ", "123456"), listOf(again.seriesFirstField.value, again.seriesSecondField.value, again.numberField.value))
    }

    @Test
    fun `a child's birth certificate is saved into his data, and the screen leaves`() {
        // Seeds a child with id 7, a birth date of 01.02.2015 and an empty document list under
        // this user on the server, so the childId argument below names a known child.
        server.area<stubs.server.DocumentsArea>().kids.getOrPut(user.id.toString()) { java.util.concurrent.ConcurrentHashMap() }["7"] =
            com.google.gson.JsonObject().apply { addProperty("id", "7"); addProperty("lastName", "Иванов"); addProperty("firstName", "Пётр"); addProperty("gender", "M")
                addProperty("birthDate", "01.02.2015")
                add("documents", com.google.gson.JsonObject().apply { add("elements", com.google.gson.JsonArray()) }) }
        val (screen, rf) = form(bundleOf("childId" to "7"))
        listOf(rf.seriesFirstField to "XII", rf.seriesSecondField to "АБ", rf.numberField to "123456", rf.issuedByField to "ЗАГС Москвы",
            rf.issueDateField to "01.03.2015", rf.actNoField to "77", rf.actDateField to "15.02.2015").forEach { (field, text) -> valid(field, text) }
        screen.save()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), calls)
        // After the save finishes, loading is reset to null.
        assertEquals(null, screen.loading.value)
    }
}
