package ru.obvera.coreproject

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import ru.obvera.authorization.presentation.view.login.LoginFragment
import ru.obvera.coreproject.hce.HostCardEmulatorService
import ru.obvera.coreproject.navigation.push.PushNavigationService
import ru.obvera.coreproject.presentation.view.MainFragment
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment
import ru.obvera.coreproject.services.PushServiceGms
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.provider.PreferencesProvider
import ru.rostel.R
import stubs.fcm.FcmConnection
import stubs.server.StubServer

/**
 * The start: the app as Android creates it (MainApplication from the manifest, then the launcher
 * SplashScreenActivity), pointed at the stubs server through its own server setting; the looper runs
 * through the splash to the first screen, and each screen reached is saved as a PNG under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        // Each test is a fresh process: the flag lives in MainActivity's companion object.
        MainActivity.setFirstLaunch(true)
        PreferencesProvider.from(app).networkPrefs().apply {
            setServer(LoginMethod.Custom)
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Splash, then the main activity with its first screen: sign-in on a new install. */
    private fun start(): ActivityController<MainActivity> {
        assertTrue(app is MainApplication)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        snapshot(splash, "1-splash")

        // Through the logo animation (500 + 600 ms) to the main activity.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun startsFromSplashToSignIn() {
        val main = start().get()
        snapshot(main, "2-sign-in")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.ab_fl_main_container) is LoginFragment)
    }

    @Test
    fun pushOpensItsScreen() {
        val controller = start()
        val main = controller.get()
        PreferencesProvider.from(app).authPrefs().setPushEnabled(true)
        val service = Robolectric.buildService(PushServiceGms::class.java).create().get()
        FcmConnection.register(service)
        FcmConnection.deliver(service, mapOf("data.pguParams" to "PUSH_NAVIGATION|url=${server.baseUrl}news", "data.payload" to "News"))

        // The notification's tap starts the navigation service, which opens the running main activity.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildService(PushNavigationService::class.java, tap).create().startCommand(0, 1)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("pushIntent", opened.getStringExtra("intentIdKey"))
        controller.newIntent(opened)
        shadowOf(Looper.getMainLooper()).idle()
        snapshot(main, "3-push")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.ab_fl_main_container) is WebFormWithAuthFragment)
    }

    @Test
    fun deeplinkOpensMainScreen() {
        val controller = start()
        // The notification feed's link: the app's resolver turns it into the main screen with the feed.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(server.baseUrl + "feed")))
            .setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("deeplinkIntent", opened.getStringExtra("intentIdKey"))
        controller.newIntent(opened)
        shadowOf(Looper.getMainLooper()).idle()
        snapshot(controller.get(), "4-main")
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.ab_fl_main_container) is MainFragment)
    }

    @Test
    fun cardEmulatorAnswersReader() {
        val start = Intent(app, HostCardEmulatorService::class.java)
            .putExtra("HCE_CMD_KEY", "HCE_START_CMD").putExtra("HCE_GUID_KEY", "guid-1")
        val service = Robolectric.buildService(HostCardEmulatorService::class.java, start).create().startCommand(0, 1).get()
        val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x07, 0xF0.toByte(), 0x01, 0x02, 0x03, 0x04, 0x05, 0x06)
        val ok = byteArrayOf(0x90.toByte(), 0x00)
        val error = byteArrayOf(0x6F, 0x00)

        assertArrayEquals(error, service.processCommandApdu(byteArrayOf(0x00, 0xB0.toByte()), null))
        assertArrayEquals("guid-1".toByteArray(), service.processCommandApdu(select, null))
        assertArrayEquals(ok, service.processCommandApdu(ok, null))
        assertEquals("HCE_SUCCESS_STATUS", shadowOf(app).broadcastIntents.last().getStringExtra("HCE_INTENT_STATUS"))
        // After the reader's acknowledgement every further command is refused.
        assertArrayEquals(error, service.processCommandApdu(select, null))
    }

    private fun snapshot(activity: AppCompatActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
