/*
 * Opens a tax bill's screen and adds the registration and post address widgets as its children,
 * then checks what each widget's buttons send to navigation. The bill is issued on the stubs
 * server and looked up by UIN first, and the screen then loads it by id. For the post address, the
 * callback handed over with openPostAddress is run only after the bill has been paid at the
 * server. The test then waits for the screen to move to the paid bill.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.payment.presentation.view.billsDetails.FnsFragment
import ru.obvera.payment.presentation.widget.postAddress.PostAddressWidgetFragment
import ru.obvera.payment.presentation.widget.registration.UserDontHasRegistrationWidgetFragment
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody

/** The address widgets inside a bill's screen: they act through the screen's bill model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BillAddressWidgetsTest : PaymentTestBase() {

    @Test
    fun `a bill's address widgets open the registration or residence address, and a saved post address reloads the bill`() {
        val bill = area.issue("18200000000000000031", 900.0, "FNS")
        // The lookup by UIN runs before the screen opens, as found does in the other bill tests.
        runBlocking { repository.getBillsByUin(bill.uin, "") }
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        (app as PaymentTestApp).attachActivity(activity)
        val screen = FnsFragment().apply { arguments = bundleOf("billId" to bill.billId, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The widgets are added only once the content is shown, so the bill has loaded first.
        waitUntil { screen.binding.ffNsvContent.isShown }
        val registration = UserDontHasRegistrationWidgetFragment()
        val post = PostAddressWidgetFragment()
        // Both widgets are added without a container, in one synchronous commit.
        screen.childFragmentManager.beginTransaction().add(registration, "registration").add(post, "post").commitNow()

        registration.binding.registerButton.performClick()
        // Register opens address editing of type PRG. Each click is checked against the newest
        // navigation entry.
        assertEquals("openAddressEdit" to listOf<Any?>(AddressType.PRG), navigation.last())
        registration.binding.skipButton.performClick()
        assertEquals("openAddressEdit" to listOf<Any?>(AddressType.PLV), navigation.last())

        // The post address is given elsewhere; meanwhile the bill got paid: once saved, the bill is loaded again and shows it
        post.binding.confirmButton.performClick()
        // The arguments are kept so that the saved-address callback can be run later.
        val (method, args) = navigation.last()
        assertEquals("openPostAddress", method)
        runBlocking {
            // The bill is paid with amount 900.0 and its bill id in the body's last field. The
            // response's single attribute set carries the order id that the stubs area then
            // approves.
            val attrs = repository.pay(SamsungPayBody(null, null, "900.0", null, null, null, null, null, null, "${bill.billId}"))
                .data!!.response.params.attrs.single()
            area.approve(attrs.orderIdp!!)
        }
        // The single argument of openPostAddress is the callback for a saved post address. Running
        // it reloads the bill, which is now paid, so the screen sends openPaidBill.
        @Suppress("UNCHECKED_CAST") (args.single() as () -> Unit)()
        waitUntil { navigation.any { it.first == "openPaidBill" } }
    }
}
