/*
 * Runs the full pay screen in an activity for one 500.0 bill with a new-card option and checks the
 * partial-price field. The field appears once pay options are ready and rejects a part above the
 * sum, turning the pay button off. On a part within the sum it recounts the fee and total, and the
 * card form then pays exactly that part. A second pay screen for a 300.0 bill is added to the same
 * activity, and it must open with an empty field and the whole new sum as the custom amount. Both
 * screens are checked through the one contract taken from the first screen's card widget.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PartialPricePayWidget
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PartialPriceTest : PaymentTestBase() {

    @Test
    fun `a bill's pay screen takes a part of its sum, refuses more than the sum and pays the part, and the next bill's starts without it`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        area.issue("18810177200000000066", 500.0)
        // The pay screen takes the bill's id, not its UIN, so the id is read from the fetched
        // bill.
        val billId = runBlocking { repository.getBillsByUin("18810177200000000066", "").data!!.response.bills!!.single().billId }
        // A bank card option with no pay system, for the bill's full sum.
        val newCard = PayOption(null, null, PayMethodGroup(PayVariantType.BANK_CARD), null, 500.0, null, PayMethod("BANK_CARD"), null, null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup, so the screen inflates under AppCompat.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = PayFragment().apply { arguments = bundleOf("billsNumbersLongArray" to longArrayOf(billId), "payOptionKey" to newCard, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The card's form and the part field stand on the screen once the card's fee is known
        waitUntil { screen.childFragmentManager.findFragmentByTag("PAY_WIDGET")?.view != null }
        // The card widget is fetched by its tag only after its view exists.
        val form = screen.childFragmentManager.findFragmentByTag("PAY_WIDGET") as NewCardPayWidget
        // The test keeps reading this contract after the second screen opens and expects its
        // amounts to follow the new bill.
        val contract = form.viewModel.payContract
        // The partial-price widget is the fragment held in the fpFLPartialPrice container.
        val part = screen.childFragmentManager.findFragmentById(R.id.fpFLPartialPrice) as PartialPricePayWidget
        val field = part.binding.wppPartialPriceField
        waitUntil { contract.isPayOptionsReady.value }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(screen.binding.fpFLPartialPrice.visibility, field.visibility))

        // More than the bill's sum: the field says so and the pay button is off
        field.editText.setText("600")
        // Two seconds of looper time let any input delay pass before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { !screen.binding.fpBtnPay.isEnabled }
        // The error message is filled with the bill's sum, 500.
        assertEquals(app.getString(R.string.pay_partly_error_f, "500"), field.error)

        // A part within the sum: the fee and the total are counted on it
        field.editText.setText("200")
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A 200 part with a 1 % fee gives 200 + 2.0 = 202.0.
        waitUntil { contract.totalAmount.value == 202.0 }
        assertEquals(200.0, contract.customAmount.value)

        // Pay: the order is made for the part
        form.binding.lvncEtCardNumber.editText.setText("4111 1111 1111 1111")
        form.binding.tfExpireDate.editText.setText("12/30")
        form.binding.tfCvv.editText.setText("123")
        // Pay is clicked only once the contract holds the card data and the button is enabled.
        waitUntil { !contract.newCardData.value.isNullOrEmpty() && screen.binding.fpBtnPay.isEnabled }
        screen.binding.fpBtnPay.performClick()
        waitUntil { area.payments(user.id).isNotEmpty() }
        // The order is for the part, 200.0, with a 2.0 fee, not for the bill's 500.0.
        assertEquals(listOf(200.0, 2.0), area.payments(user.id).single().let { listOf(it.amount, it.fee) })

        // The next bill's pay screen starts with no part: its field is empty and the whole sum is paid
        area.issue("18810177200000000067", 300.0)
        val next = runBlocking { repository.getBillsByUin("18810177200000000067", "").data!!.response.bills!!.single().billId }
        val nextScreen = PayFragment().apply { arguments = bundleOf("billsNumbersLongArray" to longArrayOf(next), "payOptionKey" to newCard, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, nextScreen).commitNow()
        // Waits until the shared contract's payment amount follows the new bill's 300.0 and the
        // second screen's partial widget has a view.
        waitUntil { contract.paymentAmount.value == 300.0 && nextScreen.childFragmentManager.findFragmentById(R.id.fpFLPartialPrice)?.view != null }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val nextField = (nextScreen.childFragmentManager.findFragmentById(R.id.fpFLPartialPrice) as PartialPricePayWidget).binding.wppPartialPriceField
        // An empty field and a customAmount of the full 300.0 show that the 200 part of the first
        // bill did not carry over.
        assertEquals(listOf("", "300.0"), listOf(nextField.inputText, contract.customAmount.value.toString()))
    }
}
