/*
 * Runs the whole chat stack against a StubServer that also serves the chat socket:
 * RobotQuizViewModel, RobotSocketManagerImpl, SocketOwner and RobotRepositoryImpl, with an
 * in-memory Room StorageDatabase for storage. NetworkPrefs is switched to LoginMethod.Custom with
 * customHost set to the server's host and port, so the socket connects there. User id 1001 names
 * the dialog that the server records. Messages reach the test only through viewModel.orders
 * collected on the main dispatcher, so waitFor idles the main looper until first the greeting and
 * then the buttons answer appear. Teardown closes the database, stops the chat and then stops the
 * server.
 */
package ru.obvera.robot

import android.os.Bundle
import android.os.Looper
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.robot.model.MessageSender
import ru.obvera.robot.model.RobotButtonsMessage
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.navigation.RobotCoordinator
import ru.obvera.robot.presentation.viewmodel.RobotQuizViewModel
import ru.obvera.robot.service.RobotInitUseCase
import ru.obvera.robot.service.RobotOrderUseCase
import ru.obvera.robot.service.RobotSocketManagerImpl
import ru.obvera.robot.service.RobotStorageManager
import ru.obvera.robot_api.data.broker.EpguRobotApiService
import ru.obvera.robot_api.data.broker.RobotApiService
import ru.obvera.robot_api.data.broker.RobotRepositoryImpl
import ru.obvera.robot_api.websockets.ExtraSocketParams
import ru.obvera.robot_api.websockets.SocketOwner
import ru.obvera.robot_api.websockets.model.QueryInputType
import ru.obvera.storage.StorageDatabase
import stubs.server.RobotArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class RobotChatTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in memory, so the stored messages are gone once the test closes the database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, StorageDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        // The chat in RobotArea is stopped before the server itself.
        server.area<RobotArea>().chat.stop()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        // Each wait is limited to ten seconds; the final assertTrue fails the test if the
        // condition still does not hold.
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun `a question goes over the socket to the assistant and its answer is shown`() {
        val gson = NetworkModule.createGson()
        val client = OkHttpClient()
        val retrofit = NetworkModule.createRetrofit(server.baseUrl, client, gson)
        val repository = RobotRepositoryImpl(retrofit.create(RobotApiService::class.java), retrofit.create(EpguRobotApiService::class.java))
        val networkPrefs = NetworkPrefs(context).apply {
            setServer(LoginMethod.Custom)
            // The app's own setting: the chat on the server's address, at the app's robot path
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }
        // The server files the dialog under this id, and the test reads it back with
        // dialogOf("1001").
        val profilePrefs = ProfilePrefs(context).apply { saveUserId("1001") }
        val socketManager = RobotSocketManagerImpl(
            RobotInitUseCase(repository),
            SocketOwner(gson, networkPrefs, profilePrefs, Session(context), ExtraSocketParams(client, client)),
            RobotStorageManager(database.getStorageDao(), gson),
            ConnectionMonitor(context)
        )
        val viewModel = RobotQuizViewModel(
            RobotOrderUseCase(repository), socketManager,
            object : RobotCoordinator {
                override fun gotoCard(url: String, label: String?) = Unit
                override fun navigateBack() = Unit
                override fun navigateTo() = Unit
            },
            networkPrefs, RegionPrefs(context), { context.resources }, AnalyticsManager(profilePrefs)
        )
        // The screen's list: the view model publishes it while someone collects it
        var shown = emptyList<RobotMessage>()
        // Dispatchers.Main runs on the main looper, which Robolectric advances only when idled, so
        // shown changes only inside waitFor.
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.orders.collect { shown = it } }
        viewModel.reInit(Bundle())
        viewModel.startObserving()
        // Seeing the greeting first shows that the socket path works before any query is sent.
        waitFor { shown.any { it.sender == MessageSender.GREETING } }

        // sendQuery must report true, meaning the query was accepted for sending.
        assertTrue(viewModel.sendQuery("Как получить загранпаспорт?", QueryInputType.ENTER))
        waitFor { shown.any { it is RobotButtonsMessage } }

        // single() also fails the test if more than one buttons message was shown.
        val answer = shown.filterIsInstance<RobotButtonsMessage>().single()
        assertEquals(listOf("Получение загранпаспорта нового образца"), answer.items.map { it.label })
        // The server must have recorded exactly this one query for user 1001.
        assertEquals(listOf("Как получить загранпаспорт?"), server.area<RobotArea>().dialogOf("1001"))
        // Cancelling the collector ends the coroutine launched on the main dispatcher, so it does
        // not outlive the test.
        screen.cancel()
    }
}
