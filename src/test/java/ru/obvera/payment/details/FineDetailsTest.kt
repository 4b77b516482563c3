/*
 * Builds FinePaymentViewModel the way the details screen feeds it. PaymentDetailsViewModel loads a
 * paid fine into a PaymentDetailStorage, and the fine model is then built over that same storage.
 * NetworkPrefs and the web-form cookies are pointed at the stub server, so requests and downloads
 * reach it with the session cookies. The tests cover offence photos: whether they are requested,
 * how their base64 decodes, and sharing them as files. They also cover which point the offence map
 * uses, the geocoder-named place and the coordinate parser.
 */
package ru.obvera.payment.details

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.map.MapControllerImpl
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.PaymentTestBase
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.state.Base64Helper
import ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.GetGibddPhotoUseCase
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class FineDetailsTest : PaymentTestBase() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val prefs = NetworkPrefs(app).apply {
        setServer(LoginMethod.Custom)
        customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
    }
    private val cookies = CookiesForWebForm(Session(app)).apply {
        // The web-form cookies are copied from the client's cookie jar for the stub's base URL, as
        // a name-to-value map.
        cookiesForWebForm = client.http.cookieJar.loadForRequest(server.baseUrl.toHttpUrl()).associate { it.name to it.value }
    }

    /** The details screen loads the paid fine [paymentId]; the fine widget's model reads what it stored. */
    private fun fineWidget(paymentId: String): FinePaymentViewModel {
        // The same storage goes to the screen and to the fine model: the screen writes the details
        // and the fine model reads them.
        val storage = PaymentDetailStorage()
        val screen = PaymentDetailsViewModel(
            { activity }, { app.resources }, storage, repository, coordinator, ProtocolRequestUseCase(repository), ProtocolStatusUseCase(),
            MapInitializer(app), prefs, GetOrderDataUseCase(), cookies, AnalyticsManager(ProfilePrefs(app)), BillTextFormatter(app.resources)
        )
        // The state flow is subscribed before reInit, so the collector is already running when the
        // load starts.
        subscribe(screen.state)
        screen.reInit(bundleOf("billType" to "FINE", "paymentId" to paymentId))
        // The fine model is created only after the screen has stored the details.
        waitUntil { storage.details.value != null }
        return FinePaymentViewModel(
            { app.resources }, MapControllerImpl(app), storage, MapInitializer(app), coordinator, repository, AnalyticsManager(ProfilePrefs(app)),
            cookies, prefs, ProtocolRequestUseCase(repository), GetGibddPhotoUseCase(repository), Base64Helper(app)
        ).also { subscribe(it.fineDetails, it.billNumber) }
    }

    @Test
    fun `a fine's offence photos come from the traffic police and are shared as image files, a fine without photos asks for none`() {
        // The photos are encoded with NO_WRAP, so each string has no line breaks, and the stub is
        // expected to return these exact strings.
        val shots = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5)).map { Base64.encodeToString(it, Base64.NO_WRAP) }
        val vm = fineWidget(paidBill("18810177200000000101", 800.0, photos = shots))
        waitUntil { vm.fineDetails.value != null }
        assertEquals("18810177200000000101", vm.billNumber.value)

        vm.loadBillDetails()
        waitUntil { vm.photos.value is Resource.Success }
        // Photos come back in issue order, with the same base64 strings.
        assertEquals(shots, vm.photos.value!!.dataOrNull!!.map { it.base64Value })

        // Sharing index 1 records shareImages with a list of file URIs, then 1, then true.
        vm.shareGibddPhotos(1)
        val (name, args) = navigation.last()
        assertEquals("shareImages" to listOf(1, true), name to args.drop(1))
        // Each URI string is parsed back to a file path so the test can read what was written.
        val files = (args[0] as List<*>).map { File(android.net.Uri.parse(it as String).path!!) }
        // The second file holds the decoded bytes of the second photo, 4 and 5.
        assertArrayEquals(byteArrayOf(4, 5), files[1].readBytes())

        // No photos: the fine has no photo request and loading asks for none
        val plain = fineWidget(paidBill("18810177200000000102", 500.0))
        waitUntil { plain.billNumber.value.isNotEmpty() }
        // A fine issued without photos has no fineDetails, which is the photo request.
        assertNull(plain.fineDetails.value)
        plain.loadBillDetails()
        // With no request, loadBillDetails leaves photos null instead of loading anything.
        assertNull(plain.photos.value)
    }

    @Test
    fun `the offence is shown at the appeal department's place when it has one, else at the offence coordinates`() {
        /** A paid fine issued with the offence [coordinates], its ruling's route and that route's appeal department. */
        fun fine(uin: String, coordinates: String, department: String?): FinePaymentViewModel {
            val paymentId = paidBill(uin, 500.0)
            val bill = area.payment(user.id, paymentId.toLong())!!.bills.single()
            // The route number keys the appealDepartments map, so a department is found only under
            // "R-" plus the same UIN.
            bill.routeNumber = "R-$uin"
            // Offence coordinates are a "lat,lon" attribute on the bill.
            bill.attrs += mapOf("offenseCoordinates" to coordinates, "serviceCategoryCode" to "FINE")
            department?.let { bill.appealDepartments["R-$uin"] = it }
            // The location flow is subscribed so its value is computed while the test waits.
            return fineWidget(paymentId).also { subscribe(it.location) }
        }

        val atDepartment = fine("18810177200000000131", "55.75,37.61", "55.70,37.50")
        waitUntil { atDepartment.location.value != null }
        // With a department for the route, the department's coordinates (55.70, 37.50) win over
        // the offence's (55.75, 37.61).
        assertEquals(55.70 to 37.50, atDepartment.location.value!!.let { it.latitude to it.longitude })
        // hasOffenseInfo is true here, on a bill that carries offence coordinates.
        assertTrue(atDepartment.hasOffenseInfo())

        // No department for the route: the offence's own coordinates
        val atOffence = fine("18810177200000000132", "55.75,37.61", null)
        waitUntil { atOffence.location.value != null }
        // Without a department the offence's own "55.75,37.61" is parsed and used.
        assertEquals(55.75 to 37.61, atOffence.location.value!!.let { it.latitude to it.longitude })
        // Without a place name, the details name the place the geocoder finds at the coordinates
        assertTrue(runBlocking { atOffence.detailsText.first() }.contains("Москва, Красная площадь"))

        // Coordinates must be exactly "lat,lon"
        assertNull(atOffence.toPoint("1,2,3"))
        // "1,2,3" has three parts and "55.7" has one; toPoint gives null for both.
        assertNull(atOffence.toPoint("55.7"))
    }
}
