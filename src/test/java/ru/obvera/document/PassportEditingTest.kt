package ru.obvera.document

import android.os.Looper
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.UpgradeAccountUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.RfPassportEditingViewModel
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.DocumentsArea
import stubs.server.ProfileArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PassportEditingTest {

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

    /** The passport form, opened and loaded from the personal data. */
    private fun form(args: android.os.Bundle = bundleOf()) = RfPassportEditingViewModel(
        UpgradeAccountUseCase(documents, profilePrefs), DocumentAddOrEditUseCase(documents, profilePrefs),
        VerificationsDocumentsUseCase(documents, profilePrefs), profilePrefs, coordinator, documents, ValidationController(),
        { app.resources }, ValidatorsBuilder()
    ).apply {
        reInit(args)
        waitFor { documentFlow.value != null }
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

    private fun RfPassportEditingViewModel.fill(seriesNumber: String, issueDate: String, issueId: String, issuedBy: String) {
        resolveDocumentType.textFlow.value = seriesNumber
        issueDateField.textFlow.value = issueDate
        issueIdField.textFlow.value = issueId
        issuedByField.textFlow.value = issuedBy
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun valid(field: FormTextField, text: String): Boolean {
        field.textFlow.value = text
        shadowOf(Looper.getMainLooper()).idle()
        return field.isValid.value
    }

    @Test
    fun `the passport form checks its fields, saves a new passport and changes it`() {
        val form = form()
        assertTrue(valid(form.resolveDocumentType, "1234 567890") && valid(form.issueIdField, "770-001"))
        assertFalse(valid(form.resolveDocumentType, "1234567890") || valid(form.issueIdField, "770001"))
        // The birth date in the personal data (01.01.1990) bounds the issue date.
        assertTrue(valid(form.issueDateField, "15.05.2010"))
        assertFalse(valid(form.issueDateField, "15.05.1980"))
        assertFalse(valid(form.issuedByField, "<ГУ МВД>") || valid(form.issuedByField, "А".repeat(234)))

        form.fill("1234 567890", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        form.submit()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentAdded"), calls)
        val saved = server.area<DocumentsArea>().documents.getValue(user.id.toString()).values.single()
        assertEquals(listOf("RF_PASSPORT", "1234", "567890", "770001"), listOf("type", "series", "number", "issueId").map { saved[it].asString })

        calls.clear()
        val again = form()
        assertEquals("770001", again.issueIdField.value)
        again.fill("1234 567891", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        again.submit()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("back"), calls)
        assertEquals("567891", server.area<DocumentsArea>().documents.getValue(user.id.toString()).values.single()["number"].asString)
    }

    @Test
    fun `an upgrade sends the personal data with the passport and raises the account`() {
        val request = ProfileUpgradeRequest(snils = "112-233-445 95", lastName = "Иванов", firstName = "Иван", birthDate = "01.01.1990")
        val form = form(bundleOf("dul_data_key" to request, "is_failed_key" to false))
        form.fill("1234 567890", "15.05.2010", "770-001", "ГУ МВД России по г. Москве")
        form.submitUpgradeRequest()
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("submit"), calls)
        assertEquals("PVD", server.area<ProfileArea>().profiles.getValue(user.id.toString()).regCtxCfmSte)
        assertEquals("1234", server.area<DocumentsArea>().documents.getValue(user.id.toString()).values.single()["series"].asString)
    }
}
