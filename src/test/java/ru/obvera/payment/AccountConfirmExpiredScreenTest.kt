/*
 * Checks that the screen shown after a bank account's confirmation has run out sends the user to
 * add an account again. The fragment is added with reinitVM set to an activity wired to this
 * test's server, client and coordinator. Its confirm button is clicked, and the navigation log is
 * then read.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.navigation.routes.AddBankAccountRoute
import ru.obvera.payment.presentation.view.bankCardSettiings.OutOfDateErrorFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class AccountConfirmExpiredScreenTest : PaymentTestBase() {

    @Test
    fun `an account whose confirmation expired is offered to be added again`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = OutOfDateErrorFragment().apply { arguments = bundleOf("reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.binding.confirm.performClick()
        // Both single() calls fail if confirm recorded any other navigation or passed more than
        // one argument, so the one call must be navigate with an AddBankAccountRoute.
        assertTrue(navigation.single().let { it.first == "navigate" && it.second.single() is AddBankAccountRoute })
    }
}
