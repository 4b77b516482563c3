/*
 * Checks the offline ID card. Holder and document fields come from profile preferences while the
 * shadow connectivity manager reports no active network. The view model's values are read first,
 * then the layout is bound to them. Network callbacks are then fired by hand, with the main looper
 * idled after each, and the card must ask the coordinator to leave every time a network becomes
 * available while it is resumed.
 */
package ru.obvera.profile

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile.presentation.viewModel.OfflineIdCardViewModel
import ru.obvera.profile.databinding.OfflineIdCardFragmentBinding
import android.view.View

@RunWith(RobolectricTestRunner::class)
class OfflineIdCardTest : ProfileTestBase() {

    @Test
    fun `offline, the card shows the holder and document kept on the device, and the screen leaves once the network is back`() {
        // The middle name is empty, so the shown name is only the last and first name. Gender F
        // picks the female avatar, and documentVerified leads to the verified icon and description
        // checked below.
        profilePrefs.apply { lastName = "Иванов"; firstName = "Иван"; middleName = ""; snils = "112-233-445 95"; gender = Gender.F; documentNumber = "4510 123456"; documentVerified = true }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is cleared before the monitor starts monitoring.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val monitor = ConnectionMonitor(app).apply { startMonitoring() }
        val card = OfflineIdCardViewModel(profilePrefs, monitor, coordinator).apply { reInit(Bundle()) }
        assertEquals("Иванов Иван" to "112-233-445 95", card.holderNameText.value to card.holderDetailText.value)
        assertEquals("4510 123456" to R.drawable.ic_verified, card.documentNumber.value to card.iconState.value)
        assertEquals(R.drawable.ic_def_personal_female_square_avatar, card.avatarState.value)
        assertTrue(card.verifiedState.value)
        val screen = screen<OfflineIdCardFragmentBinding>(R.layout.fragment_offline_id_card, card)
        assertEquals("Иванов Иван" to "4510 123456", screen.foicTvHolderName.text.toString() to screen.foicTvDocumentNumber.text.toString())
        assertEquals(app.getString(R.string.documents_content_description_verified), screen.foicTvDescription.text.toString())
        // A verified document shows its block and hides the verification button.
        assertEquals(View.VISIBLE to View.GONE, screen.foicLlDocument.visibility to screen.foicBtnVerification.visibility)

        card.onResume()
        shadowOf(getMainLooper()).idle()
        // Resuming while offline must record no step.
        assertEquals(emptyList<String>(), steps)
        // The callbacks registered with the shadow manager are fired directly.
        // ShadowNetwork.newInstance(1) builds a network with id 1.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("onConnectionRestored"), steps)

        // Paused and resumed while offline, the screen still leaves once the network is back.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        card.onPause()
        card.onResume()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("onConnectionRestored", "onConnectionRestored"), steps)
    }
}
