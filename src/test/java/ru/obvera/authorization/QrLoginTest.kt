/*
 * Drives the QR sign-in view model end to end in Robolectric against a local stub server. A real
 * auth repository on a cookie-keeping Retrofit client feeds the view model, and a call recorder
 * stands in for the coordinator. Each scan goes through the camera check, the permission answer
 * and the barcode dialog before the decoded text reaches the view model. The three outcomes are
 * then read from stateFlow, dialogEvent, the session prefs and the recorded coordinator calls.
 */
package ru.obvera.authorization

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.presentation.viewModel.login.QrLoginViewModelWidget
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.gosuslugi_core.presentation.dialog.barcode.BarcodeDialog
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.AuthArea
import stubs.server.StubServer

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

    /**
     * Started when the instance is made. JUnit makes a new instance for each test, so each test
     * gets its own server, which tearDown stops.
     */
    private val server = StubServer().start()

    /**
     * The unconfined dispatcher runs Main work at once on the calling thread, so only the IO-side
     * work needs the awaitUntil polling below.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        server.stop()
    }

    @Test
    fun `a scanned QR id signs in, an expired one is shown on the screen, an unknown one goes to the error dialog`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views inflated during create need an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val session = Session(activity)
        val profilePrefs = ProfilePrefs(activity)
        // Proxy coordinator: every method call is recorded by name, Boolean methods answer false
        // and all others answer null.
        val coordinator = CallRecorder(AuthCoordinator::class.java)
        val retrofit = stubRetrofit(server.baseUrl)
        val repository = AuthRepositoryImpl_Factory.newInstance(
            retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
            AuthPrefs(activity), NetworkPrefs(activity), session, AnalyticsManager(profilePrefs)
        )
        val viewModel = QrLoginViewModelWidget(repository, profilePrefs, session, coordinator.instance,
            Provider { activity }, Provider { activity.resources })
        // the camera can't run here: the scanner's dialog is handed the code it would have decoded
        fun scan(text: String) {
            viewModel.checkCameraAndShowQr()
            // checkCameraAndShowQr publishes a permission request; answering it as granted lets
            // the view model go on to show the scanner dialog. Idling the looper then runs the
            // fragment transaction, so the dialog can be found by its tag.
            viewModel.permissionEvent.value.peekContent()!!.onResult(PermissionResult.PermissionGranted)
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag(BarcodeDialog.className) as BarcodeDialog)
                .onDecoded(Result(text, null, null, BarcodeFormat.QR_CODE))
        }
        val auth = server.area<AuthArea>()
        val user = auth.addUser("user@example.ru", "Secret-1")

        // A lifetime of 0 ms leaves the id already expired when it reaches the server. The test
        // expects the incorrect-or-expired text in stateFlow rather than a dialog.
        scan(auth.issueQr(user, lifetimeMillis = 0))
        awaitUntil { viewModel.stateFlow.value.isNotEmpty() }
        assertEquals(activity.getString(R.string.login_qr_incorrect_or_expired), viewModel.stateFlow.value)

        // An id the stub never issued: the server's message reaches dialogEvent unchanged, no
        // coordinator call is made and sessionId stays empty.
        scan("00000000-unknown")
        awaitUntil { viewModel.dialogEvent.value?.peekContent() != null }
        assertEquals("QR code is unknown or used", (viewModel.dialogEvent.value!!.peekContent() as DialogParams).message)
        assertFalse("openMainScreen" in coordinator.calls)
        assertEquals("", session.sessionId)

        // A fresh id signs in. oid becomes the user's id, the profile keeps the session's token,
        // and openMainScreen is the only coordinator call made over the whole test.
        scan(auth.issueQr(user))
        awaitUntil { "openMainScreen" in coordinator.calls }
        assertEquals(user.id.toString(), session.oid)
        assertEquals(session.getToken(), profilePrefs.accessToken)
        assertEquals(listOf("openMainScreen"), coordinator.calls)
    }
}
