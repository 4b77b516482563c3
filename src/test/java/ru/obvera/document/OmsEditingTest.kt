package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.health.OmsEditingViewModel
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.DocumentsArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class OmsEditingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer().start()
    private val client = StubClient(server)
    private val user = client.signIn()
    private val profilePrefs = ProfilePrefs(app).apply {
        userId = user.id.toString()
        accessToken = client.cookies.getValue("acc_t").value
    }
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    /** Coordinator calls the form made, by method name. */
    private val calls = mutableListOf<String>()
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, _ -> calls += method.name; null } as DocumentCoordinator

    /** The policy form, opened and loaded from the personal data. */
    private fun form() = OmsEditingViewModel(
        DocumentAddOrEditUseCase(documents, profilePrefs), profilePrefs, coordinator, documents,
        DocumentInteractor(documents, profilePrefs), ValidationController(), ValidatorsBuilder(), { app.resources }
    ).apply {
        reInit(bundleOf())
        waitFor { data.value != null }
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun valid(field: FormTextField, text: String): Boolean {
        field.textFlow.value = text
        shadowOf(Looper.getMainLooper()).idle()
        return field.isValid.value
    }

    private fun saved() = server.area<DocumentsArea>().documents.getValue(user.id.toString()).values.single()

    @Test
    fun `the policy form checks its fields, saves the policy and changes it`() {
        val form = form()
        assertTrue(valid(form.numberField, "1234567890123456") && valid(form.numberField, "АБ 123456"))
        assertFalse(valid(form.numberField, "A B C") || valid(form.numberField, "1".repeat(22)) || valid(form.numberField, ""))
        // The expiry date may stay empty; a filled one must be a real date.
        assertTrue(valid(form.expiryDateField, "") && valid(form.expiryDateField, "15.05.2030"))
        assertFalse(valid(form.expiryDateField, "31.02.2030"))

        // An invalid form is not sent.
        form.numberField.textFlow.value = ""
        form.save()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calls.isEmpty())

        form.numberField.textFlow.value = "1234567890123456"
        form.expiryDateField.textFlow.value = ""
        form.save()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), calls)
        assertEquals(listOf("MDCL_PLCY", "1234567890123456"), listOf("type", "number").map { saved()[it].asString })
        assertNull(saved()["expiryDate"])

        calls.clear()
        val again = form()
        assertEquals("1234567890123456", again.numberField.value)
        again.expiryDateField.textFlow.value = "15.05.2030"
        again.save()
        waitFor { calls.isNotEmpty() }
        assertEquals("15.05.2030", saved()["expiryDate"].asString)
    }
}
