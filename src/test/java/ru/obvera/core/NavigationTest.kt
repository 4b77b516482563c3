/*
 * Exercises navigation on a BaseActivity host. An application implementing ActivityHolder must
 * stay attached to the newer activity when an older one is destroyed after it. AppRouter commands
 * issued with no Cicerone navigator set are held until one is set, then drive fragments in the
 * host's container.
 */
package ru.obvera.core

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.host.ActivityHost
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.navigation.NavigationCommand
import ru.obvera.core.presentation.view.BaseActivity

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * Minimal host with no views of its own, giving the container id where AppNavigator places
     * fragments.
     */
    class HostActivity : BaseActivity(), ActivityHost {
        override fun initViews() = Unit
        override fun getContainerId() = R.id.ab_fl_main_container
    }

    class First : NavigationCommand() {
        init {
            // Arguments added in the command's init reach the created fragment, as the later read
            // of from shows.
            addArgs(bundleOf("from" to "deeplink"))
        }

        override fun createFragment(): Fragment = Fragment()
    }

    class Second : NavigationCommand() {
        override fun createFragment(): Fragment = Fragment().apply { arguments = Bundle() }
    }

    /** The app that keeps the current activity, as the app module's does. */
    class HolderApp : Application(), ActivityHolder {
        /**
         * Holds whichever activity was attached last; attaching null clears it.
         */
        private var activity: AppCompatActivity? = null
        override fun attachActivity(activity: AppCompatActivity?) { this.activity = activity }
        override fun attachedActivity() = activity
    }

    @Test
    @Config(application = HolderApp::class)
    fun anActivityDestroyedAfterTheNextOneIsCreatedLeavesTheNextOneAttached() {
        // Both activities are set up before the old one is destroyed, so destroying it must not
        // undo the newer one's attachment.
        val (old, next) = List(2) {
            // The theme is set before setup because AppCompatActivity requires an AppCompat theme
            // to build its views.
            Robolectric.buildActivity(HostActivity::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
        }
        old.pause().stop().destroy()
        assertSame(next.get(), (RuntimeEnvironment.getApplication() as HolderApp).attachedActivity())
    }

    @Test
    fun commandsWaitForTheNavigatorThenDriveTheContainer() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val router = AppRouter()
        val holder = Cicerone.create(router).getNavigatorHolder()
        val fragments = activity.supportFragmentManager

        // A deeplink arrives before the activity attaches its navigator.
        router.navigate(First())
        // No navigator is set yet, so the command is held and no fragment is added.
        assertTrue(fragments.fragments.isEmpty())

        val navigator = AppNavigator(activity, activity.getContainerId())
        holder.setNavigator(navigator)
        // Held commands run on the main looper, which is idled before looking up the shown
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = fragments.findFragmentById(activity.getContainerId())!!
        assertEquals("deeplink", shown.requireArguments().getString("from"))

        router.openScreen(Second())
        shadowOf(Looper.getMainLooper()).idle()
        // The screen key is the command's class name.
        assertEquals(Second::class.java.name, navigator.currentScreenKey())

        router.returnToScreen(First())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(First::class.java.name, navigator.currentScreenKey())

        // With the navigator removed, both exits are held and the current screen stays First.
        holder.removeNavigator()
        router.exit()
        router.exit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(First::class.java.name, navigator.currentScreenKey())
        // Setting the navigator again runs the held exits, which end with the activity finishing.
        holder.setNavigator(navigator)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
