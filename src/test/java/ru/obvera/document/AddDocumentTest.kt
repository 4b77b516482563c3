package ru.obvera.document

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.documents.DocumentItemViewModel
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document.presentation.viewModel.dialog.AddDocumentDialogViewModel
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class AddDocumentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, _, _ -> null } as DocumentCoordinator

    private val repository = java.lang.reflect.Proxy.newProxyInstance(
        DocumentRepository::class.java.classLoader, arrayOf(DocumentRepository::class.java)
    ) { _, _, _ -> error("not called") } as DocumentRepository

    private fun personal(level: String) =
        NetworkModule.createGson().fromJson("{\"regCtxCfmSte\":\"$level\"}", PersonalResponse::class.java)

    private fun offered(kind: String, shared: DocumentListShared) =
        AddDocumentDialogViewModel(app.resources, coordinator, repository, ProfilePrefs(app), shared)
            .apply { reInit(bundleOf("addDocumentTypeKey" to kind)) }.items.value.map { it.documentType }

    @Test
    fun `only the kinds a user may still add are offered`() {
        val shared = DocumentListShared()
        assertEquals(emptyList<DocumentType>(), offered("PROFILE", shared))

        shared.personalResponse.value = personal("PCD")
        val marriage = DocumentMapper.toMarriageCert(Document(type = DocumentType.MARRIED_CERT, id = "1"))!!
        val passport = DocumentMapper.toFrgnPassport(Document(type = DocumentType.FRGN_PASS, id = "2"), personal("PCD"))!!
        shared.documents.value = mutableListOf(DocumentItemViewModel(marriage), DocumentItemViewModel(passport))
        assertEquals(listOf(DocumentType.INN, DocumentType.MDCL_PLCY, DocumentType.RF_DRIVING_LICENSE, DocumentType.VEHICLE_CERT,
            DocumentType.MLTR_ID, DocumentType.BRTH_CERT, DocumentType.NAME_CHANGE_CERT), offered("PROFILE", shared))

        assertEquals(listOf(DocumentType.SNILS, DocumentType.INN, DocumentType.MDCL_PLCY), offered("CHILDREN", shared))
        assertEquals(listOf(DocumentType.MARRIED_CERT, DocumentType.DIVORCE_CERT, null), offered("FAMILY", shared))
    }
}
