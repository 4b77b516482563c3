/*
 * Checks that the prefs from DaggerPrefsApiComponent persist their values. Each test writes
 * through one component and reads through a second one built over the same application, so only
 * values that reached storage are seen.
 */
package ru.obvera.prefs

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.network.model.LoginMethod

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * A new component on each call; all the components share only the application passed to
     * PrefsModule.
     */
    private fun component() = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(app)).build()

    @Test
    fun savedValuesReadBackAfterPrefsAreCreatedAnew() {
        component().apply {
            profilePrefs().saveUserId("1000")
            profilePrefs().gender = Gender.F
            profilePrefs().accountLevel = AccountLevel.PCD
            networkPrefs().setServer(LoginMethod.Custom)
            networkPrefs().customHost = "127.0.0.1:9000"
            tutorialPrefs().markShown("feed")
        }
        component().apply {
            assertEquals("1000", profilePrefs().getUserId())
            assertEquals(Gender.F, profilePrefs().getGender())
            // AccountLevel.PCD is a level for which isAccountLevel20 reports true.
            assertTrue(profilePrefs().getPersonalInfo().isAccountLevel20())
            assertEquals("http://127.0.0.1:9000/", networkPrefs().getBaseUrl())
            assertTrue(tutorialPrefs().isShown("feed"))
        }
    }

    @Test
    fun sessionAndProfileAreClearedOnSignOut() {
        component().apply {
            session().accessToken = "token"
            session().oid = "1000"
            // Copies the session's token and oid into the profile prefs, as getToken then shows.
            profilePrefs().setDataFromSession(session().get())
            assertEquals("token", profilePrefs().getToken())
            session().clear()
            profilePrefs().clear()
        }
        component().apply {
            // After clear, both prefs answer with empty strings, not with null.
            assertEquals("", session().getAccessToken())
            assertEquals("", session().userId())
            assertEquals("", profilePrefs().token())
            assertEquals("", profilePrefs().userId())
        }
    }
}
