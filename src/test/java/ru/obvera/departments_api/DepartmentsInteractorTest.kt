/*
 * Exercises DepartmentsInteractor over a real Retrofit service pointed at a local stub server,
 * which is started per test instance and stopped after. The test reads the "co" layer's filters
 * and fetches that layer's points inside a Moscow bounding box. It then checks that a filter
 * request for an unknown layer comes back as a 404 in the result's error, not as an exception.
 */
package ru.obvera.departments_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.departments_api.data.DepartmentsApiService
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.data.requestBodies.map.DepartmentPointRequestBody
import ru.obvera.departments_api.domain.DepartmentsInteractor
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DepartmentsInteractorTest {

    private val server = StubServer().start()
    private val interactor = DepartmentsInteractor(DepartmentsRepository(
        NetworkModule.createRetrofit(server.baseUrl, StubClient(server).http, NetworkModule.createGson()).create(DepartmentsApiService::class.java)
    ))

    @After
    fun stop() = server.stop()

    @Test
    fun `offices inside the map come nearest first, with the layer's filters`() = runBlocking {
        val filters = interactor.getFilters("co").data!!
        assertEquals(listOf("ramp", "parking"), filters.availableFilters.features.map { it.codeFilter })
        // With the user at 55.75, 37.58, the nearest-first order puts "1002" ahead of "1001".
        val moscow = DepartmentPointRequestBody.Builder().usercoords(55.75, 37.58).insideBounds(true)
            .bounds(55.5, 37.3, 56.0, 37.9).build()
        val points = interactor.getPoints(moscow, "api/map/v1/layers/co/points").data!!
        assertEquals(listOf("1002", "1001"), points.map { it.oid })
        // The failure is carried in the result's error field, which must be non-null here.
        assertEquals(404, interactor.getFilters("none").error!!.code)
    }
}
