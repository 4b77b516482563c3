/*
 * UI test that hosts ChildEditingFragment in an AppCompatActivity and fills in the child's name,
 * birth date and SNILS. It also fills the nested RF birth certificate widget, then saves into the
 * signed-in user's DocumentsArea on the stub server. It checks first that a SNILS failing its
 * checksum blocks the save. It then checks that a corrected SNILS sends the child with its
 * certificate and leads back.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.view.family.ChildEditingFragment
import ru.obvera.document.presentation.view.widget.RfBirthCertEditWidget
import stubs.server.DocumentsArea

/** Adding a child from the family section, in the app's documents component, on the stub server. */
class ChildEditingTest : AppSignedInTest() {


    @Test
    fun `a child is added with his birth certificate, a wrong SNILS keeps the form with its message`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.attachActivity(controller.get())
        val fragment = ChildEditingFragment().apply { arguments = bundleOf("reinitVM" to true) }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The certificate widget is a child fragment tagged with its class name. The wait lasts
        // until it has a view, after which its viewModel is read.
        waitFor { fragment.childFragmentManager.findFragmentByTag(RfBirthCertEditWidget::class.java.name)?.view != null }
        val certificate = (fragment.childFragmentManager.findFragmentByTag(RfBirthCertEditWidget::class.java.name) as RfBirthCertEditWidget).viewModel
        with(fragment.binding) {
            fceEtSurname.setText("Иванов"); fceEtName.setText("Пётр"); fceEtBirthDate.setText("01.02.2015")
            fceIncSnils.vsTietSnils.setText("112-233-445 96")
        }
        // Widget fields are set through their textFlow, not through views. One idle afterwards
        // lets the updates be handled.
        listOf(certificate.seriesFirstField to "XII", certificate.seriesSecondField to "АБ", certificate.numberField to "123456",
            certificate.issuedByField to "ЗАГС Москвы", certificate.issueDateField to "01.03.2015", certificate.actNoField to "77",
            certificate.actDateField to "15.02.2015").forEach { (field, text) -> field.textFlow.value = text }
        shadowOf(Looper.getMainLooper()).idle()

        // The SNILS fails its checksum: its message shows under it and nothing is sent.
        fragment.binding.fceBtnSave.performClick()
        // waitFor cannot show that nothing happens, so the looper is idled 50 times with 10 ms
        // sleeps. Only then does the test check that no call was made and no child was stored.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(app.calls.isEmpty())
        // isNullOrEmpty passes both when the user has no map yet and when the map is empty.
        assertTrue(app.server.area<DocumentsArea>().kids[userId].isNullOrEmpty())
        assertEquals(app.getString(R.string.snils_control_sum_validation_error), fragment.binding.fceIncSnils.vsTvError.text.toString())

        fragment.binding.fceIncSnils.vsTietSnils.setText("112-233-445 95")
        fragment.binding.fceBtnSave.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("back"), app.calls)
        // getValue and single() require this user's map to exist with exactly one child. Gender M
        // is expected though the test sets none.
        val child = app.server.area<DocumentsArea>().kids.getValue(userId).values.single()
        assertEquals(listOf("Иванов", "Пётр", "M", "01.02.2015", "112-233-445 95"),
            listOf("lastName", "firstName", "gender", "birthDate", "snils").map { child[it].asString })
        // The certificate is sent inside the child under documents.elements.
        val certificateSent = child["documents"].asJsonObject["elements"].asJsonArray.single().asJsonObject
        assertEquals(listOf("RF_BRTH_CERT", "123456", "77"), listOf("type", "number", "actNo").map { certificateSent[it].asString })
    }
}
