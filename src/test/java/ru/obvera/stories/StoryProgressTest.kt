/*
 * Checks the story feed and the slides of one story against the stub server. A hand-written
 * StoriesCoordinator logs its navigation calls into a list, in order. The pager loads wizards for
 * a mnemonic, and a WizardViewModel shows the slides of the wizard picked from them. Finishing a
 * story and proceeding the pager append to the same log, so the final assertions check the whole
 * sequence across both pagers. Retrofit is built here with a plain OkHttpClient that keeps no
 * cookies.
 */
package ru.obvera.stories

import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories.presentation.viewmodel.WizardViewModel
import ru.obvera.stories.presentation.viewmodel.WizardsPagerViewModel
import ru.obvera.stories_api.data.StoriesApiService
import ru.obvera.stories_api.data.StoriesRepositoryImpl
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.WizardInfo
import ru.obvera.stories_api.data.models.WizardItem
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class StoryProgressTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val repository = StoriesRepositoryImpl(
        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(StoriesApiService::class.java)
    )
    private val navigation = mutableListOf<String>()
    /**
     * openStory and openUrl are logged too, so any call to them would break the exact navigation
     * lists asserted below; showStories and showPaymentStories do nothing.
     */
    private val coordinator = object : StoriesCoordinator {
        override fun openStory(items: List<WizardItem>, position: Int) { navigation += "story $position" }
        override fun showStories(wizards: List<WizardInfo>, position: Int) = Unit
        override fun showPaymentStories() = Unit
        override fun openUrl(url: String) { navigation += url }
        override fun openMainScreen() { navigation += "main" }
        override fun back() { navigation += "back" }
        override fun closeAll() { navigation += "closeAll" }
    }

    /**
     * Polls for up to 5 s; each round runs the tasks pending on the main looper and sleeps 20 ms,
     * then the test fails if the condition is still false.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `stories load in weight order, a story shows its slides and the end of the feed leads on`() {
        val pager = WizardsPagerViewModel({ context.resources }, repository, coordinator)
        // isStart marks the pager as opened at start.
        pager.reInit(Bundle().apply { putBoolean("isStart", true) })
        pager.loadWizards(Mnemonic.MAIN)
        // The server gives two wizards, and the first after sorting by weight is "Что нового".
        waitFor { pager.wizardsState.value.wizards.size == 2 }
        val first = pager.wizardsState.value.wizards.first() as WizardInfo
        assertEquals("Что нового", first.previewTitle)

        val story = WizardViewModel(repository, coordinator) { context.resources }
        // closeOnFinish true makes the last slide close the whole flow.
        story.selectItem(first, closeOnFinish = true)
        waitFor { story.getSlides().value.isNotEmpty() }
        assertEquals("Новое", story.getSlides().value.single().title)
        // The content visible flow starts out true.
        assertTrue(runBlocking { story.getContentVisibleFlow().first() })

        // The last slide of a story opened from the feed closes the whole flow; the pager opened
        // at start goes on to the main screen
        story.onFinish()
        pager.proceed()
        assertEquals(listOf("closeAll", "main"), navigation)

        // The welcome wizard needs no server and always has its built-in slides
        val welcome = WizardsPagerViewModel({ context.resources }, repository, coordinator)
        // An empty bundle means the pager was not opened at start, so proceed only goes back.
        welcome.reInit(Bundle())
        welcome.loadWizards(Mnemonic.WELCOME)
        // The welcome wizard is there right after loadWizards, with no waiting.
        val builtIn = welcome.wizardsState.value.wizards.single() as WizardInfo
        val slides = WizardViewModel(repository, coordinator) { context.resources }
        slides.selectItem(builtIn, closeOnFinish = false)
        // The built-in wizard has 2 slides.
        assertEquals(2, slides.getSlides().value.size)
        // With closeOnFinish false, finishing goes back instead of closing all; proceed adds a
        // second back.
        slides.onFinish()
        welcome.proceed()
        assertEquals(listOf("closeAll", "main", "back", "back"), navigation)
    }
}
