/*
 * Drives a power of attorney through the stub server from its giving to its reading. A second
 * client signs in as another person, and his stub profile gets a surname and a verified mobile.
 * The first user finds him by that number and saves a one-day power to sign. The shared prefs are
 * then switched to the other person, and a ProcuratoryViewModel over his own repository loads the
 * details. The save has to come first, while the prefs still hold the first user.
 */
package ru.obvera.profile

import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryViewModel
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.data.models.ConfidantBody
import ru.obvera.profile_api.data.models.Empowerments
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryAction
import stubs.server.ProfileArea
import stubs.server.StubClient

@RunWith(RobolectricTestRunner::class)
class ReceivedProcuratoryTest : ProfileTestBase() {

    @Test
    fun `a power of attorney for a person found by phone is saved, and he opens its details among those given to him`() {
        // A second client on the same stub server, separate from the base class's signed-in
        // client.
        val other = StubClient(server)
        val person = other.signIn("other")
        // getOrPut creates the stub profile if there is none, then fills it so that the searched
        // number belongs to this person.
        server.area<ProfileArea>().profiles.getOrPut(person.id.toString()) { ProfileArea.Profile(person.id.toString()) }
            .apply { lastName = "Петров"; mobile = "+7(900)5556677"; mobileVerified = true }

        // The user finds him by his number and gives him the power to sign
        val found = runBlocking { repository.sendConfidant(ConfidantBody(mobile = "+7(900)5556677")) }.data!!
        // Seconds since the epoch; for example, now = 1,000,000 gives expiredOn = 1,086,400, one
        // day (86,400 s) later.
        val now = System.currentTimeMillis() / 1000
        val body = Procuratory(null, notBefore = now, expiredOn = now + 86_400, empowerments = Empowerments(listOf(ProcuratoryAction(null, "sign", null))))
            .getProcuratoryCreateBody(false)
        // Saved under the first user, whose id and token are still in profilePrefs; objectOid!!
        // fails the test if the search found no one.
        val id = runBlocking { repository.saveProcuratory(profilePrefs.token(), found.objectOid!!, body) }.data!!.id.toString()

        // Signed in himself, he opens it
        profilePrefs.userId = person.id.toString()
        // Goes out through the second client's HTTP client, so the details are fetched as the
        // person they were given to.
        val his = ProfileRepositoryImpl(
            NetworkModule.createRetrofit(server.baseUrl, other.http, NetworkModule.createGson()).create(ru.obvera.profile_api.data.ProfileApiService::class.java), profilePrefs
        )
        val details = ProcuratoryViewModel(Provider { app.resources }, his, coordinator, profilePrefs).apply {
            // The same bundle keys the screen is opened with: the saved id and that the power is
            // current.
            reInit(Bundle().apply { putString("procuratory_id", id); putBoolean("procuratory_is_actual", true) })
        }
        waitUntil { details.getDetails().value != null || details.getLoading().value }
        // The surname set above is joined with the stub profile's first and middle names; the
        // first empowerment is the single action given.
        assertEquals(listOf("Петров Иван Иванович", "sign"), details.getDetails().value!!.let { listOf(it.objectName, it.firstEmpowerment) })
    }
}
