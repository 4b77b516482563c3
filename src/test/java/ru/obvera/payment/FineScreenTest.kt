/*
 * Drives the real FineFragment in an activity over fines issued on the server. Each test issues a
 * fine and looks up its billId by UIN. It then opens the fragment with the billId, UIN, an empty
 * hash and reinitVM set, and waits on the binding's views, because loading is asynchronous. The
 * first test reads the shown texts and taps pay. The second test lays out the photo list and taps
 * a photo, then waits for the openPhotos navigation entry.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.presentation.view.billsDetails.fine.FineFragment

/** The fine's screen, as the app's route opens it, over a fine issued on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class FineScreenTest : PaymentTestBase() {

    /**
     * The fine's comment becomes the toolbar title, and its offence attributes become one line of
     * date and place.
     */
    @Test
    fun `a fine's screen shows its title, sum, number and the offence's date and place, and its pay button offers the ways to pay`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // offensePlace and offenseDate are the attributes the screen joins into its place line.
        area.issue("18810177200000000088", 750.0, comment = "Штраф ГИБДД").attrs +=
            mapOf("offensePlace" to "Москва, ул. Тверская, 1", "offenseDate" to "2024-03-01 10:15")
        // The billId comes from the server's answer, so the fragment opens the same bill the
        // server issued.
        val billId = runBlocking { repository.getBillsByUin("18810177200000000088", "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = FineFragment().apply {
            // reinitVM set to true makes the fragment load this bill into its view model, as the
            // app's route does.
            arguments = bundleOf("billId" to billId, "billNumber" to "18810177200000000088", "hash" to "", "reinitVM" to true)
        }
        // commitNow attaches the fragment at once, so its binding can be read right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Waits for both the formatted sum and an enabled pay button; until the bill has loaded,
        // either may still be empty or disabled.
        waitUntil { screen.binding.ffTvAmount.text.isNotEmpty() && screen.binding.ffIncPayButton.lpbBtnPay.isEnabled }
        with(screen.binding) {
            assertEquals("Штраф ГИБДД", ffToolbar.title.toString())
            // The expected sum goes through MoneyUtils.format, so the check follows the app's
            // money format rather than a fixed string.
            assertEquals(listOf(MoneyUtils.format(750.0), "18810177200000000088"), listOf(ffTvAmount.text.toString(), ffTvUin.text.toString()))
            // The place line is filled separately from the sum, so it gets its own wait.
            waitUntil { ffTvPlace.text.isNotEmpty() }
            // 2024-03-01 10:15 was a Friday, so the line reads the weekday, then the date as
            // dd.MM.yyyy with the time after "в", then a comma and the place.
            assertEquals("Пятница, 01.03.2024 в 10:15, Москва, ул. Тверская, 1", ffTvPlace.text.toString())
            // The tap should open the pay-variants dialog, as on the view-model level.
            ffIncPayButton.lpbBtnPay.performClick()
        }
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
    }

    /**
     * The photo is issued with the fine, and the screen is expected to fetch it as it opens.
     */
    @Test
    fun `a fine's photos are asked for as its screen opens, and a tapped photo opens them in the gallery`() {
        // A 1x1 PNG that the traffic police hold for the fine
        area.issue("18810177200000000089", 500.0).photos += "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        // The fine is issued first, so the search finds it with its photo.
        val billId = runBlocking { repository.getBillsByUin("18810177200000000089", "").data!!.response.bills!!.single().billId }
        val screen = FineFragment().apply {
            arguments = bundleOf("billId" to billId, "billNumber" to "18810177200000000089", "hash" to "", "reinitVM" to true)
        }
        // hostActivity is the base's activity; this test does not build its own.
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val photos = screen.binding.ffRvPhotoList
        // The list becomes visible and gets its one item only once the photos have been fetched.
        waitUntil { photos.isVisible && photos.adapter?.itemCount == 1 }
        // RecyclerView creates view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition returns null.
        photos.measure(0, 0); photos.layout(0, 0, 1080, 400)
        // Taps the first and only photo's row.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap shows up as an openPhotos entry in the recorded navigation.
        waitUntil { navigation.any { it.first == "openPhotos" } }
    }
}
