/*
 * Exercises the address feature under Robolectric against a StubServer, reached through the same
 * NetworkModule Retrofit setup the app uses. The tests cover filling and validating an address
 * typed by hand, splitting a stored address with a flat, the edit-or-delete dialog, and address
 * search suggestions. Each view model is built directly around a real AddressRepositoryImpl. The
 * coordinator is a dynamic proxy, so navigation requests have no effect. Asynchronous results are
 * awaited with waitUntil, which keeps running the main looper until the awaited state appears.
 */
package ru.obvera.address

import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.AddressChangeData
import ru.obvera.address.domain.AddressItem
import ru.obvera.address.domain.SelectAddressArgument
import ru.obvera.address.presentation.view.address.AddressWithApartmentViewModel
import ru.obvera.address.presentation.view.dialog.AddressEditDeleteDialog
import ru.obvera.address.presentation.viewModel.AddressCommon
import ru.obvera.address.presentation.viewModel.HandAddressViewModel
import ru.obvera.address.presentation.viewModel.address.SearchAddressViewModel
import ru.obvera.address.storage.AddressStorage
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test starts its own
     * server here and stop shuts it down afterwards.
     */
    private val server = StubServer().start()
    private val retrofit = NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson())
    private val addressRepository = AddressRepositoryImpl(retrofit.create(AddressApiService::class.java))
    private val app = RuntimeEnvironment.getApplication()
    private val profilePrefs = ProfilePrefs(app)
    /**
     * Every coordinator call returns null. That works for methods returning Unit or a reference
     * type, but a method with a primitive return type would make the proxy throw
     * NullPointerException when the null is unboxed.
     */
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        AddressCoordinator::class.java.classLoader, arrayOf(AddressCoordinator::class.java)
    ) { _, _, _ -> null } as AddressCoordinator

    @After
    fun stop() = server.stop()

    /**
     * Polls the condition and, while it is false, runs pending main-looper tasks and sleeps 10 ms.
     * If the condition is already true it returns at once, without idling. After 5 seconds check
     * throws IllegalStateException with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The test passes in its own storage and common, so it can read back what saveAddress writes
     * and what the result listener receives.
     */
    private fun handAddress(common: AddressCommon, storage: AddressStorage) = HandAddressViewModel(
        { app.resources }, addressRepository, coordinator,
        ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), profilePrefs),
        profilePrefs, ValidationController(), storage, common
    )

    @Test
    fun `an address typed by hand is filled from the directory, validated and assembled`() = runBlocking {
        val storage = AddressStorage()
        val common = AddressCommon(storage) { app.resources }
        var chosen: Address? = null
        common.setResultListener { chosen = it }
        val viewModel = handAddress(common, storage)
        // reInit starts loading from the typed string, and loadingState's content turns true once
        // the fields are filled.
        viewModel.reInit(bundleOf("addressString" to "г. Москва, ул. Тверская, д. 12А, кв. 5"))
        waitUntil { viewModel.loadingState.value.content == true }

        // The expected split keeps the city as the region and separates house "12" from building
        // "А". The flat and the postcode come back from the directory.
        assertEquals(listOf("Москва", "Москва", "Тверская", "12", "А", "5", "125009"),
            listOf(viewModel.regionField, viewModel.cityField, viewModel.streetField, viewModel.houseField,
                viewModel.buildingField, viewModel.flatField, viewModel.postCodeField).map { it.value })
        assertTrue(viewModel.addressValid.first())

        // A five-digit postcode makes addressValid false. With six digits restored, an empty flat
        // is still invalid until the flat field's checked flag is set.
        viewModel.postCodeField.valueFlow.value = "12500"
        assertFalse(viewModel.addressValid.first())
        viewModel.postCodeField.valueFlow.value = "125009"
        viewModel.flatField.valueFlow.value = ""
        assertFalse(viewModel.addressValid.first())
        viewModel.flatField.checked().set(true)
        assertTrue(viewModel.addressValid.first())

        // saveAddress reads the edited fields. The expected line puts the postcode first, adds
        // "обл." to the region and has no flat part, because the flat was emptied. The listener's
        // Address carries an empty flat too.
        viewModel.regionField.valueFlow.value = "Московская"
        viewModel.cityField.valueFlow.value = "Москва"
        viewModel.streetField.valueFlow.value = "Тверская"
        viewModel.saveAddress()
        assertEquals("125009, Московская обл., г. Москва, ул. Тверская, д. 12, стр. А", storage.address.value)
        assertEquals(listOf("Московская", "Москва", "Тверская", "12", "А", "", "125009"),
            chosen!!.let { listOf(it.region, it.city, it.street, it.house, it.building, it.flat, it.postCode) })
        // completed carries true once the save has gone through.
        assertEquals(true, common.completed.value.content)
    }

    @Test
    fun `a stored address with a flat opens as the address without the flat and the flat's number`() {
        // applyChangeData is expected to split the PRG string into the text before ", кв." and the
        // flat's number.
        val viewModel = AddressWithApartmentViewModel({ app.resources }, coordinator, addressRepository)
        viewModel.applyChangeData(AddressChangeData(SelectAddressArgument("г. Москва, ул. Тверская, д. 12, кв. 5", AddressType.PRG.type)))
        assertEquals("г. Москва, ул. Тверская, д. 12" to "5", viewModel.prgAddressTextFlow.value to viewModel.prgApartmentFlow.value)
    }

    @Test
    fun `the edit or delete dialog closes and runs the tapped action`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme. setup
        // then runs the activity through create, start and resume.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val tapped = mutableListOf<String>()
        // A new dialog is shown for each button because a tap dismisses it. Idling after show
        // builds the dialog's views, and idling after the click runs the dismissal. A null dialog
        // then means it closed.
        for (button in listOf(R.id.edit_button, R.id.delete_button)) {
            val dialog = AddressEditDeleteDialog.newInstance(onEdit = { tapped += "edit" }, onDelete = { tapped += "delete" })
            dialog.show(activity.supportFragmentManager, null)
            shadowOf(getMainLooper()).idle()
            dialog.requireDialog().findViewById<View>(button).performClick()
            shadowOf(getMainLooper()).idle()
            assertNull(dialog.dialog)
        }
        assertEquals(listOf("edit", "delete"), tapped)
    }

    @Test
    fun `suggestions come for three letters or more, a picked street is put back into the input, an unknown address is not found, an earlier text's late answer leaves the later text's rows`() {
        // The repository delegates everything to addressRepository except getSuggestions. For
        // exactly "Тверская, д. 1", that method records the parent job of the calling coroutine
        // and then suspends until laterShown completes, so this query's answer is forced to arrive
        // after a later one.
        val laterShown = CompletableDeferred<Unit>()
        var earlier: Job? = null
        val repository = object : AddressRepository by addressRepository {
            override suspend fun getSuggestions(query: String) = addressRepository.getSuggestions(query).also {
                if (query == "Тверская, д. 1") { earlier = coroutineContext.job.parent; laterShown.await() }
            }
        }
        val viewModel = SearchAddressViewModel(AnalyticsManager(profilePrefs), repository, coordinator)
        var result: Any? = null
        viewModel.onResult = { response, _, _ -> result = response }

        // Two letters are too few: the list holds only the Footer row.
        viewModel.searchAddress("Тв")
        assertEquals(listOf(AddressItem.Footer), viewModel.suggestions.value)

        // Three letters or more bring suggestion rows, followed by the Footer as the last row.
        viewModel.searchAddress("Тверская")
        waitUntil { viewModel.suggestions.value.size > 1 }
        val suggestion = viewModel.suggestions.value.first() as AddressItem.Suggestion
        assertEquals("г. Москва, Москва, ул. Тверская", suggestion.suggestion!!.address)
        assertEquals(AddressItem.Footer, viewModel.suggestions.value.last())

        // Picking a street only puts its text into the input. The address is not marked selected
        // and onResult is not called.
        viewModel.selectSuggestion(0)
        waitUntil { viewModel.addressText.value.isNotEmpty() }
        assertEquals("г. Москва, Москва, ул. Тверская", viewModel.addressText.value)
        assertFalse(viewModel.isAddressSelected.value)
        assertNull(result)

        // A query with no matches leaves a single Empty row.
        viewModel.searchAddress("Несуществующая")
        waitUntil { viewModel.suggestions.value == listOf(AddressItem.Empty) }

        // Trace of the race: the "д. 1" request is held open and its job recorded, then "д. 12" is
        // shown. Releasing the gate lets the earlier job finish, and the rows must still be those
        // for "д. 12".
        viewModel.searchAddress("Тверская, д. 1")
        waitUntil { earlier != null }
        viewModel.searchAddress("Тверская, д. 12")
        waitUntil { viewModel.suggestions.value.size > 1 }
        laterShown.complete(Unit)
        waitUntil { earlier!!.isCompleted }
        assertEquals("г. Москва, Москва, ул. Тверская, д. 12", (viewModel.suggestions.value.first() as AddressItem.Suggestion).suggestion!!.address)
    }
}
