/*
 * Puts the user's documents and one child into the server's DocumentsArea. It then opens the
 * accrual search settings fragment in a themed activity and checks what its three lists show and
 * where taps lead. The data is stored under the user's id, the same id written to ProfilePrefs
 * before the screen loads. Taps are read back from the navigation log as openProfile calls whose
 * URL starts with the server's base URL.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.binding.ItemAccrualSearchSettingBinding
import ru.obvera.payment.presentation.view.accrualSearchSettings.AccrualSearchSettingsFragment
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.DocumentsArea

/** The accrual search settings screen in an activity as the app hosts it, over the user's personal data on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class AccrualSearchSettingsTest : PaymentTestBase() {

    /**
     * Reads titles only from the rows the RecyclerView has attached as children, in child order.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map { ItemAccrualSearchSettingBinding.bind(list.getChildAt(it)).iassTvTitle.text.toString() }

    @Test
    fun `the screen lists the documents, vehicles and children bills are searched by, and each opens its profile page`() {
        val documents = server.area<DocumentsArea>()
        // Five documents, each keyed by its own id: a driving licence, a passport, SNILS and two
        // vehicle certificates, one of them with an empty name.
        documents.documents.getOrPut("${user.id}") { ConcurrentHashMap() }.apply {
            listOf("""{"id":"1","type":"RF_DRIVING_LICENSE","number":"7700123456"}""", """{"id":"2","type":"RF_PASSPORT","number":"4510123456"}""",
                """{"id":"3","type":"SNILS","number":"11223344595"}""", """{"id":"4","type":"VEHICLE_CERT","name":"Лада Веста","numberPlate":"А123ВС77"}""",
                """{"id":"5","type":"VEHICLE_CERT","name":"","numberPlate":"В456ОР99"}""").map { JsonParser.parseString(it).asJsonObject }.forEach { put(it["id"].asString, it) }
        }
        documents.kids.getOrPut("${user.id}") { ConcurrentHashMap() }["7"] = JsonParser.parseString("""{"id":"7","lastName":"Иванов","firstName":"Пётр"}""").asJsonObject
        // The id written here matches the key the documents and kids were stored under.
        ProfilePrefs(app).userId = "${user.id}"
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
            .supportFragmentManager.beginTransaction().add(android.R.id.content, AccrualSearchSettingsFragment().apply { arguments = bundleOf("reinitVM" to true) }).commitNow()
        val screen = controller.get().supportFragmentManager.fragments.single() as AccrualSearchSettingsFragment

        with(screen.binding) {
            // Row counts of 3, 2 and 1 mean every list has loaded; the three lists fill
            // separately.
            waitUntil { fassRvDocs.childCount == 3 && fassRvVehicles.childCount == 2 && fassRvChilds.childCount == 1 }
            // The documents appear as passport, SNILS and then driving licence, not in the order
            // they were stored.
            assertEquals(listOf("Паспорт РФ", "СНИЛС", "Водительское удостоверение"), texts(fassRvDocs))
            // The vehicle with an empty name is listed by its number plate.
            assertEquals(listOf("Лада Веста", "В456ОР99"), texts(fassRvVehicles))
            // A child is shown as last name, then first name.
            assertEquals(listOf("Иванов Пётр"), texts(fassRvChilds))
            assertEquals(true, fassNsvDocSettings.isShown && fassTvAddDoc.isShown)

            // Row 2 is the driving licence and row 0 the passport, following the order checked
            // above.
            fassRvDocs.getChildAt(2).performClick()
            fassRvDocs.getChildAt(0).performClick()
            fassRvChilds.getChildAt(0).performClick()
        }
        // In tap order, the licence opens profile/transport, the passport profile/personal and the
        // child profile/family, each after the server's base URL.
        assertEquals(listOf("profile/transport", "profile/personal", "profile/family").map { "openProfile" to listOf<Any?>(server.baseUrl + it) },
            navigation.filter { it.first == "openProfile" })
    }
}
