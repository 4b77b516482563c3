package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.payment.presentation.view.dialogs.EnterAddressDialog
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.ProfileArea

/** The bill's post address sheet: the address found in the directory, with its flat, is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PostAddressDialogTest : PaymentTestBase() {

    @Test
    fun `the post address found with a typed flat is saved to the profile, and the bill goes on`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        ProfilePrefs(app).saveUserId("${user.id}")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        (app as PaymentTestApp).attachActivity(activity)
        // As the coordinator opens it from the bill's post address widget: once saved, the bill goes on
        var confirmed = false
        val dialog = EnterAddressDialog().apply { resultCallback = { confirmed = true } }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()

        // The address search (the address module's sheet) hands back the directory's parse of the chosen address
        val found = runBlocking {
            AddressRepositoryImpl(
                NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(AddressApiService::class.java)
            ).normalize("г. Москва, ул. Тверская, д. 7").data!!
        }
        dialog.viewModel.onAddressNormalized(found)
        waitUntil { dialog.binding.deaTvAddress.text.contains("Тверская") && dialog.binding.deaCbNoFlat.isChecked }
        // The directory knows no flat: it is typed once "no flat" is unticked
        dialog.binding.deaCbNoFlat.performClick()
        assertFalse(dialog.binding.deaBtnSave.isEnabled)
        dialog.binding.deaGuetFlat.editText.setText("12")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400))
        waitUntil { dialog.binding.deaBtnSave.isEnabled }
        dialog.binding.deaBtnSave.performClick()

        waitUntil { confirmed && !dialog.isAdded }
        val saved = server.area<ProfileArea>().profiles.getValue("${user.id}").addresses.values.single()
        assertEquals(listOf("PLV", "Тверская", "7", "12"), listOf("type", "street", "house", "flat").map { saved[it].asString })
    }
}
