/*
 * Tests ProfileRepositoryImpl and the validation classes without the screen test base, against a
 * stub server of its own. An OkHttp client keeps cookies in a map, and signIn walks the QR sign-in
 * through raw POSTs before the profile calls are made. The address, name and access tests depend
 * on that session and on the user id it writes to the prefs. The validator tests check which
 * message each validator gives and how ValidationController turns the messages into form validity.
 */
package ru.obvera.profile_api

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.validation.MaxLengthValidator
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.ValueFieldValidator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType
import stubs.server.AuthArea
import stubs.server.ProfileArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileApiTest {

    private val server = StubServer().start()
    /**
     * Keyed by cookie name, so a later cookie of the same name replaces the earlier one; every
     * stored cookie is sent whatever the URL.
     */
    private val cookies = mutableMapOf<String, Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@ProfileApiTest.cookies[it.name] = it }
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()
    private val profilePrefs = ProfilePrefs(RuntimeEnvironment.getApplication())
    /**
     * The result call adapter makes each call return a result that exposes data, error and
     * isSuccess, as the tests read them.
     */
    private val repository = ProfileRepositoryImpl(
        Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ProfileApiService::class.java),
        profilePrefs
    )

    @After
    fun stop() = server.stop()

    /** Signs in with a QR id the way the app does: sign, token, session. */
    private fun signIn(): String {
        val user = server.area<AuthArea>().addUser("user@example.ru", "Secret-1")
        // The empty sign request returns stateMarker, secret and time, which the token request
        // sends back.
        val sign = post("auth-provider/mobile/sign", FormBody.Builder().build())
        // The QR id is issued by the stub for the user just added, standing in for a scan.
        val token = post("aas/oauth2/te", FormBody.Builder().add("grant_type", "qr")
            .add("qr_id", server.area<AuthArea>().issueQr(user)).add("state", sign["stateMarker"] as String)
            .add("client_secret", sign["secret"] as String).add("timestamp", sign["time"] as String).build())
        // The access token from the token response is posted as JSON; any cookies in the reply go
        // into the map.
        post("auth-provider/mobile/saveToken", Gson().toJson(mapOf("accessToken" to token["access_token"])).toRequestBody())
        return user.id.toString().also { profilePrefs.userId = it }
    }

    /**
     * The body is parsed as a JSON object; body!! throws if there is none, and use closes the
     * response.
     */
    private fun post(path: String, body: okhttp3.RequestBody): Map<*, *> =
        client.newCall(Request.Builder().url(server.baseUrl + path).post(body).build()).execute()
            .use { Gson().fromJson(it.body!!.string(), Map::class.java) }

    @Test
    fun `an address added reads back with the person, changes and is deleted`() = runBlocking {
        val userId = signIn()
        val added = repository.addAddress(EsiaAddress(null, AddressType.PRG, "г. Москва, ул. Тверская", "125009", null, house = "1")).data!!
        val personal = repository.getPersonal(userId).data!!
        assertEquals(listOf("г. Москва, ул. Тверская"), personal.addresses!!.elements!!.map { it.addressStr })
        // fullAddress adds the house to the address string: "г. Москва, ул. Тверская" with house
        // "1" gives "г. Москва, ул. Тверская, д. 1".
        assertEquals("г. Москва, ул. Тверская, д. 1", personal.fullAddress)

        repository.updateEsiaAddress(added.copy(flat = "5"))
        assertEquals("5", repository.getPersonal(userId).data!!.addresses!!.elements!!.single().flat)

        assertTrue(repository.removeAddress(added.id!!).isSuccess)
        assertTrue(repository.getPersonal(userId).data!!.addresses!!.elements!!.isEmpty())
        // Removing the same id a second time must come back as 404.
        assertEquals(404, repository.removeAddress(added.id!!).error!!.code)
    }

    @Test
    fun `a person without a patronymic is named by the surname and the name alone`() = runBlocking {
        val userId = signIn()
        // getOrPut makes sure the profile exists before its middle name is cleared.
        server.area<ProfileArea>().profiles.getOrPut(userId) { ProfileArea.Profile(userId) }.middleName = null
        assertEquals("Иванов Иван", repository.getPersonal(userId).data!!.fullName)
    }

    @Test
    fun `the profile answers only its own signed-in user`() = runBlocking {
        // Before signIn there is no session, so the request gets 401.
        assertEquals(401, repository.getPersonal("1000").error!!.code)
        val userId = signIn()
        // Another id after sign-in, for example "42" + "1" = "421", gets 403 rather than data.
        assertEquals(403, repository.getContacts(userId + "1").error!!.code)
        assertEquals("+7(900)0000000", repository.getContacts(userId).data!!.elements!!.single().value)
    }

    @Test
    fun `validators pass good values and flag bad ones, lenient ones without failing the form`() = runBlocking {
        assertNull(NotEmptyValidator("empty").validate("a"))
        assertEquals("empty", NotEmptyValidator("empty").validate("")!!.text)
        // Non-strict, 6 characters pass and 7 give a HELPER_ERROR message.
        val postCode = MaxLengthValidator(6, "long", EditBottomMessageType.HELPER_ERROR, isStrict = false)
        assertNull(postCode.validate("123456"))
        assertEquals(EditBottomMessageType.HELPER_ERROR, postCode.validate("1234567")!!.type)

        // Unconfined runs the field's coroutines in the calling thread, so a set value has reached
        // its flows by the next assert.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val house = ValueFieldValidator(scope, "house", listOf(NotEmptyValidator("empty"), postCode))
        val controller = ValidationController().apply { attach(house) }
        assertNull(house.messages().first())
        // Nothing is shown yet, but the empty value already fails NotEmptyValidator, so the form
        // is invalid.
        assertFalse(controller.formValid().first())

        house.value().set("1234567")
        assertEquals("long", house.messages().first()!!.text)
        // "1234567" passes NotEmptyValidator and only breaks the lenient length rule, so the
        // message appears and the form still counts as valid.
        assertTrue(controller.formValid().first())

        house.value().set("")
        // The field is marked checked and refreshed; the message then has empty text, and the form
        // is reported valid, as asserted.
        house.checked().set(true)
        house.refresh()
        assertEquals("", house.messages().first()!!.text)
        assertTrue(controller.formValid().first())
    }

    @Test
    fun `a field known by its message fails the form while the message is an error`() = runBlocking {
        val citizenship = MutableStateFlow<EditBottomMessage?>(null)
        // A field added by its message flow: null and non-error messages leave the form valid,
        // while ERROR makes it invalid.
        val controller = ValidationController().apply { addField("citizenship", citizenship) }
        assertTrue(controller.formValid().first())
        citizenship.value = EditBottomMessage("Выберите гражданство", EditBottomMessageType.ERROR)
        assertFalse(controller.formValid().first())
    }

    @Test
    fun `a built field checks length first, then its rules, and leaves an empty value to required`() {
        // maxLength 5, both patterns and the range 10..99; for example, "A1" is short enough but
        // matches neither pattern fully, so "symbols" is reported.
        val vin = ValidatorsBuilder().copy(key = "vin", maxLength = 5, lengthErrorMessage = "long")
            .matchesPatterns(listOf("[A-Z]+", "[0-9]+"), "symbols").beBetWeen(10, 99, "range").build()
        // The first failing validator's message wins, so the order in the built list decides which
        // message is reported.
        fun check(value: String) = vin.firstNotNullOfOrNull { it.validate(value) }?.text
        // "42" passes; "123456" is too long; "A1" breaks the patterns; "ABC" matches letters but
        // is outside 10..99; "" passes, since no required rule is added.
        assertEquals(listOf(null, "long", "symbols", "range", null), listOf("42", "123456", "A1", "ABC", "").map(::check))

        // "B" is allowed, "C" is not defined, and "" is reported by required.
        val category = ValidatorsBuilder().beDefined(setOf("A", "B"), "category").required("empty").build()
        assertEquals(listOf(null, "category", "empty"), listOf("B", "C", "").map { v -> category.firstNotNullOfOrNull { it.validate(v) }?.text })
    }
}
