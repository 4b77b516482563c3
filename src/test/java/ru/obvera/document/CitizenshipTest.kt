/*
 * Tests CitizenshipViewModel alone over a repository that talks to a StubServer. Its coordinator
 * is a proxy that records each call's name and first argument. A coroutine scope on the main
 * dispatcher collects citizenshipState for the whole test, and stop() cancels it before stopping
 * the server. shown() polls until the state is a Resource.Success and returns its data, with an
 * idle after each filter so the new list is in place first.
 */
package ru.obvera.document

import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.data.CitizenshipUiData
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document.presentation.viewModel.citizenship.CitizenshipViewModel
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class CitizenshipTest {

    private val server = StubServer().start()
    private val repository = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )
    private val chosen = mutableListOf<Any?>()
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, args -> chosen += method.name to args?.firstOrNull(); null } as DocumentCoordinator
    /**
     * immediate lets the launched collector start at once when launch is called on the main
     * thread.
     */
    private val screen = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stop() {
        screen.cancel()
        server.stop()
    }

    @Test
    fun `citizenships are listed by name with their initials, filtered and chosen`() {
        val model = CitizenshipViewModel(coordinator, GetCitizenshipUseCase(repository))
        // Keeps a collector on citizenshipState for the whole test, started before reInit loads
        // anything.
        screen.launch { model.citizenshipState.collect {} }
        model.reInit(bundleOf("citizenshipKey" to "KAZ"))
        fun shown(): CitizenshipUiData {
            val deadline = System.currentTimeMillis() + 5_000
            // If the time runs out the loop just ends, and dataOrNull!! then throws on a state
            // that is not Success.
            while (model.citizenshipState.value !is Resource.Success && System.currentTimeMillis() < deadline) {
                shadowOf(getMainLooper()).idle()
                Thread.sleep(10)
            }
            return model.citizenshipState.value.dataOrNull!!
        }

        val all = shown()
        assertEquals("Казахстан", all.chosenText)
        assertEquals(listOf("Азербайджан", "Армения", "Беларусь"), all.items.take(3).map { it.citizenship.name })
        // firstLetter is set only on the first citizenship of each letter, so Армения after
        // Азербайджан gets null.
        assertEquals(listOf("А", null, "Б"), all.items.take(3).map { it.firstLetter })

        model.filterCitizenships("кир")
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("KGZ"), shown().items.map { it.citizenship.code })
        // The index counts within the filtered list, so 0 picks Киргизия rather than the first of
        // all citizenships.
        model.selectCitizenship(0)
        assertEquals("selectCitizenship" to Citizenship("KGZ", "Киргизия"), chosen.single())

        model.filterCitizenships("")
        shadowOf(getMainLooper()).idle()
        // An empty filter brings back all 10 citizenships.
        assertEquals(10, shown().items.size)
        model.filterCitizenships("zzz")
        shadowOf(getMainLooper()).idle()
        // No match gives Resource.Empty, not an empty Success list. shown() is not used here
        // because it would wait five seconds and then throw.
        assertEquals(Resource.Empty, model.citizenshipState.value)
    }
}
