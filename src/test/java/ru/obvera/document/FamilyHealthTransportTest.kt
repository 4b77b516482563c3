/*
 * Exercises the family, health and transport screens of the documents hub under Robolectric,
 * against the stub server. Adult documents are seeded through a DocumentRepositoryImpl over
 * Retrofit, so they reach the server the way the app sends them. Children are written straight
 * into DocumentsArea as JSON. Each test mounts one fragment through show and waits on the looper
 * until its views are filled. It then reads texts off bindings or list rows and checks the
 * navigation calls and arguments that app records, or the document stored on the server.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.presentation.view.family.ChildDocumentsFragment
import ru.obvera.document.presentation.view.family.FamilyFragment
import ru.obvera.document.presentation.view.family.PreviousMarriagesFragment
import ru.obvera.document.presentation.view.health.OmsFragment
import ru.obvera.document.presentation.view.transport.CertRegTransportEditingFragment
import ru.obvera.document.presentation.view.transport.DriverLicenseFragment
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.DocumentsArea

/** The family, health and transport sections of the documents hub, in the app's documents component, on the stub server. */
class FamilyHealthTransportTest : AppSignedInTest() {

    /**
     * A repository over the stub server's base URL, the test client's HTTP client and the network
     * module's Gson. It is used only to seed documents.
     */
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any?>): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup inflates anything.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.attachActivity(controller.get())
        // reinitVM goes first, then the caller's pairs, such as childId.
        fragment.arguments = bundleOf("reinitVM" to true, *args)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * runBlocking waits for the save to finish, so a screen shown afterwards already finds the
     * document on the server.
     */
    private fun saveDocument(document: Document) = runBlocking { documents.saveDocument(userId, document.type, document) }

    @Test
    fun `the family section shows the user's children and marriage, a child opens`() {
        // Children are kept per user in a concurrent map created on first use. This child, keyed
        // 7, has an empty documents.elements array.
        app.server.area<DocumentsArea>().kids.getOrPut(userId) { ConcurrentHashMap() }["7"] = JsonObject().apply {
            addProperty("id", "7"); addProperty("lastName", "Иванов"); addProperty("firstName", "Пётр"); addProperty("gender", "M")
            addProperty("birthDate", "01.02.2015"); add("documents", JsonObject().apply { add("elements", com.google.gson.JsonArray()) })
        }
        // A marriage certificate, which the status line is expected to report by the marriage
        // certificate title.
        saveDocument(Document(type = DocumentType.MARRIED_CERT, series = "I-АБ", number = "123456", issueDate = "01.06.2010"))
        val fragment = show(FamilyFragment())
        // Both the child's row and the view model's selected document must be present before the
        // status is read.
        waitFor { fragment.binding.ffRvChildren.childCount == 1 && fragment.viewModel.selectedDocument.value != null }
        with(fragment.binding) {
            assertEquals(app.getString(R.string.marriage_certificate_title), addChild.ffTvStatus.text.toString())
            val child = ItemChildSummaryBinding(ffRvChildren.getChildAt(0))
            // The name is shown last name first, followed by the birth date as stored.
            assertEquals(listOf("Иванов Пётр", "01.02.2015"), listOf(child.icsTvName, child.icsTvBirthDate).map { it.text.toString() })
            // Clicking the row sends openChild with the child's id as its only argument.
            ffRvChildren.getChildAt(0).performClick()
        }
        assertEquals(listOf("openChild"), app.calls)
        assertEquals(listOf("7"), app.args.single())
    }

    @Test
    fun `a child's screen shows his name and documents, a document opens`() {
        // This child has a SNILS and one policy element of type MDCL_PLCY, so the screen is
        // expected to list two documents.
        app.server.area<DocumentsArea>().kids.getOrPut(userId) { ConcurrentHashMap() }["8"] = JsonObject().apply {
            addProperty("id", "8"); addProperty("lastName", "Иванова"); addProperty("firstName", "Анна"); addProperty("gender", "F")
            addProperty("birthDate", "03.04.2016"); addProperty("snils", "112-233-445 95")
            add("documents", JsonObject().apply {
                add("elements", com.google.gson.JsonArray().apply {
                    add(JsonObject().apply { addProperty("type", "MDCL_PLCY"); addProperty("number", "7777000011112222") })
                })
            })
        }
        // childId selects the child stored under key 8.
        val fragment = show(ChildDocumentsFragment(), "childId" to "8")
        waitFor { fragment.binding.fcdlRvDocuments.childCount == 2 }
        with(fragment.binding) {
            assertEquals("Анна Иванова", fcdlTvName.text.toString())
            // The SNILS comes before the policy; the INN is left to add.
            val texts = (0 until 2).map { ((fcdlRvDocuments.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text.toString() }
            assertEquals(listOf("112-233-445 95", "7777000011112222"), texts)
            assertEquals(android.view.View.VISIBLE, fcdlBtnAdd.visibility)
            // The second row is the policy; its click passes the document type and the child's id.
            fcdlRvDocuments.getChildAt(1).performClick()
        }
        assertEquals(listOf("navigateToDocumentDetails"), app.calls)
        assertEquals(listOf(DocumentType.MDCL_PLCY, "8"), app.args.single())
    }

    @Test
    fun `the previous marriages screen lists the user's marriages and divorces by date, one opens`() {
        // The marriage is issued before the divorce, and the list is expected in that order.
        saveDocument(Document(type = DocumentType.MARRIED_CERT, series = "I-АБ", number = "111111", issueDate = "01.06.2010"))
        saveDocument(Document(type = DocumentType.DIVORCE_CERT, series = "II-АБ", number = "222222", issueDate = "01.06.2015"))
        val fragment = show(PreviousMarriagesFragment())
        waitFor { fragment.binding.fpmRvDocuments.childCount == 2 }
        val numbers = (0 until 2).map { ((fragment.binding.fpmRvDocuments.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text.toString() }
        // Each row's second view holds the series and number as the screen formats them.
        assertEquals(listOf("I-АБ 111111", "II-АБ  222222"), numbers)
        // Clicking the second row, the divorce, sends navigateToDocument with its type as the
        // first argument.
        fragment.binding.fpmRvDocuments.getChildAt(1).performClick()
        assertEquals(listOf("navigateToDocument"), app.calls)
        assertEquals(DocumentType.DIVORCE_CERT, app.args.single().first())
    }

    @Test
    fun `the health section shows the user's medical policy with its holder`() {
        // A policy with only a number; the screen is expected to show the number as stored.
        saveDocument(Document(type = DocumentType.MDCL_PLCY, number = "1234567890123456"))
        val fragment = show(OmsFragment())
        waitFor { fragment.binding.foTvNumber.text.isNotEmpty() }
        assertEquals("1234567890123456", fragment.binding.foTvNumber.text.toString())
        // The view the fragment returns as its bottom widget sits directly inside the included
        // bottom layout's root.
        assertEquals(fragment.binding.foIncBottom.root, fragment.getBottomWidgetView().parent)
    }

    @Test
    fun `the transport section shows the user's driving licence with its experience and categories`() {
        // Dates are built around the current year, so the licence is neither expired nor issued in
        // the future whenever the test runs.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // With a current year Y, the licence is issued in Y-5 and the experience starts in Y-5, so
        // the screen is expected to read five years since Y-5.
        saveDocument(Document(type = DocumentType.RF_DRIVING_LICENSE, series = "9900", number = "123456", issueDate = "01.02.${year - 5}",
            expiryDate = "01.02.${year + 5}", categories = listOf("A", "B"), experience = "${year - 5}"))
        val fragment = show(DriverLicenseFragment())
        waitFor { fragment.binding.fdlTvNumber.text.isNotEmpty() }
        with(fragment.binding) {
            // The raw 1000 values carry zero mode bits, which is MeasureSpec.UNSPECIFIED, so the
            // list lays out both category rows.
            fdlRecyclerView.measure(1000, 1000); fdlRecyclerView.layout(0, 0, 1000, 1000)
            // One row per category in the saved list.
            assertEquals(2, fdlRecyclerView.adapter!!.itemCount)
            assertEquals(listOf("9900 123456", "5 лет, с ${year - 5}", "01.02.${year - 5}"),
                listOf(fdlTvNumber, fdlTvExperience, fdlTvIssueDate).map { it.text.toString() })
            // The second row holds the second category.
            assertEquals("B", ItemTransportCategoryBinding(fdlRecyclerView.getChildAt(1)).itcTvCategory.text.toString())
        }
    }

    @Test
    fun `the vehicle registration editor saves a vehicle through the server, not with a wrong plate number`() {
        // The editor starts empty; nothing is saved beforehand.
        val fragment = show(CertRegTransportEditingFragment())
        // Waits until the view model's loadingState reads true before any field is filled.
        waitFor { fragment.viewModel.loadingState.value }
        with(fragment.binding) {
            // Series and number are typed into one field; the saved document is expected to split
            // them at the space.
            fcrteTietCertificateSeriesNumber.setText("99АВ 123456")
            fcrteTietName.setText("Семейная")
            // A plate number that the editor rejects.
            fcrteTietPlateNumber.setText("А12ВС")
            fcrteTietCategory.setText("B")
            fcrteTietVin.setText("XTA21099012345678")
            fcrteTietProdYear.setText("2020")
            // Idling lets work posted by the text changes run before the save is clicked.
            shadowOf(Looper.getMainLooper()).idle()
            fcrteBtnSave.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The rejected plate leaves app with no calls, so nothing reached the save.
            assertEquals(emptyList<String>(), app.calls)

            // A valid plate. With the same other fields, the save now goes to the server.
            fcrteTietPlateNumber.setText("А123ВС77")
            shadowOf(Looper.getMainLooper()).idle()
            fcrteBtnSave.performClick()
        }
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), app.calls)
        // getValue throws if the user has no stored documents, and single requires exactly one
        // saved vehicle.
        val saved = app.server.area<DocumentsArea>().documents.getValue(userId).values.single()
        // The typed "99АВ 123456" comes back as series and number inside regCertificate; the other
        // fields come back as typed.
        assertEquals(listOf("VEHICLE_CERT", "А123ВС77", "99АВ", "123456", "B", "XTA21099012345678", "2020"),
            listOf(saved["type"], saved["numberPlate"], saved["regCertificate"].asJsonObject["series"], saved["regCertificate"].asJsonObject["number"],
                saved["vehicleCategory"], saved["vin"], saved["productionYear"]).map { it.asString })
    }

    /**
     * Shorthand that binds a row view as a transport category item.
     */
    private fun ItemTransportCategoryBinding(view: android.view.View) = ru.obvera.document.databinding.ItemTransportCategoryBinding.bind(view)!!

    /**
     * Shorthand that binds a row view as a child summary item.
     */
    private fun ItemChildSummaryBinding(view: android.view.View) = ru.obvera.document.databinding.ItemChildSummaryBinding.bind(view)!!
}
