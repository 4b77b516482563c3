package ru.obvera.coreproject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.coreproject.presentation.view.MainFragment
import stubs.server.StubServer

/**
 * The start: the app as Android creates it (MainApplication from the manifest, then the launcher
 * SplashScreenActivity), pointed at the stubs server; the looper runs through the splash to the
 * next screen, and each screen reached is saved as a PNG under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val server = StubServer().start()

    @Before
    fun pointAppAtServer() {
        NetworkPrefs(RuntimeEnvironment.getApplication()).apply {
            setServer(LoginMethod.Custom)
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun startsFromSplashToMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        snapshot(splash, "1-splash")

        // Through the logo animation (500 + 600 ms) to the main activity.
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        val next = shadowOf(app).nextStartedActivity
        assertTrue(next.component?.className == MainActivity::class.java.name)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        snapshot(main, "2-main")
        assertTrue(main.supportFragmentManager.fragments.any { it is MainFragment })
    }

    private fun snapshot(activity: AppCompatActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
