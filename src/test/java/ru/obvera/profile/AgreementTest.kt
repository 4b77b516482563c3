/*
 * Checks the agreement view model in two ways: the picture it chooses from the stored gender, and
 * the coordinator step recorded after the offer is accepted. A second test checks that loading is
 * cleared once loadOffer has finished.
 */
package ru.obvera.profile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile.databinding.AgreementFragmentBinding
import ru.obvera.profile.presentation.viewModel.AgreementViewModel

@RunWith(RobolectricTestRunner::class)
class AgreementTest : ProfileTestBase() {

    @Test
    fun `the agreement screen shows the picture for the user's gender and accepting the offer goes on`() {
        profilePrefs.gender = Gender.F
        val screen = screen<AgreementFragmentBinding>(R.layout.fragment_agreement, AgreementViewModel(profilePrefs, coordinator, repository))
        // createdFromResId is Robolectric's record of which drawable resource built the image, so
        // the check compares resource ids, not bitmaps.
        assertEquals(R.drawable.ic_agreement_girl, shadowOf(screen.image.drawable).createdFromResId)
        screen.accept.performClick()
        waitUntil { steps.isNotEmpty() }
        assertEquals(listOf("openNextScreen"), steps)
    }

    @Test
    fun `the loader is gone once the permissions are reloaded after accepting the offer`() {
        val viewModel = AgreementViewModel(profilePrefs, coordinator, repository)
        viewModel.loadOffer()
        waitUntil { steps.isNotEmpty() }
        // The recorded step only shows that the flow has finished. At that point loading must be
        // null, not merely false.
        assertNull(viewModel.loading.value)
    }
}
