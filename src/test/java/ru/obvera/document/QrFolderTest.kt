/*
 * Saves three documents on the stub server, two of one type and one of another, loads them through
 * LoadDocumentsWithQrUseCase, and drives the list and folder view models over the result. The
 * loaded list is the input to both view models. The coordinator proxy from SignedInTest records
 * what each screen asks to open, so the assertions read calls and args in the order the screens
 * made them.
 */
package ru.obvera.document

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.data.DocumentItem
import ru.obvera.document.presentation.data.ListDocumentWithQR
import ru.obvera.document.presentation.usecase.LoadDocumentsWithQrUseCase
import ru.obvera.document.presentation.viewModel.main.AllDocsWithQRViewModel
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRFolderViewModel
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentWithQR

class QrFolderTest : SignedInTest() {

    @Test
    fun `documents of one kind come as a folder that opens with their codes and on to each one's details`() {
        runBlocking {
            // The folder assertion expects ids 1 and 3, which are the first and third saves; the
            // MLTR_ID document saved between them is left out of the folder.
            listOf(DocumentType.MARRIED_CERT to "1", DocumentType.MLTR_ID to "2", DocumentType.MARRIED_CERT to "3").forEach { (type, number) ->
                documents.saveDocument(user.id.toString(), type, Document(type = type, number = number))
            }
        }
        val loaded = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }.getOrThrow().documents
        val folder = loaded.first() as DocumentWithQR.DocumentFolder
        // Three documents come back as two entries: both MARRIED_CERT ones are merged into the
        // folder that takes the first place, and the MLTR_ID one stays single.
        assertEquals(listOf("MARRIED_CERT", "MLTR_ID"), loaded.map { it.title })
        assertEquals(listOf(1L, 3L), folder.documents.map { it.id })

        // The list of all of them: a single one opens with its code, the folder with its last document chosen.
        val all = AllDocsWithQRViewModel(coordinator, { app.resources }, AnalyticsManager(profilePrefs))
        all.reInit(bundleOf("all_docs_with_qr_data_key" to ListDocumentWithQR(loaded)))
        // Index 1 is the single MLTR_ID document. Clicking it sets the opened index and fills its
        // QR bitmap asynchronously, hence the wait.
        all.onDocumentClicked(1)
        waitFor { all.openedFolderIndex.value == 1 }
        assertTrue((all.documents.value!![1] as DocumentWithQR.DocumentSingle).qrBitmap != null)
        all.openDocumentDetails()
        assertEquals("openDocumentDetails" to DocumentDetailsData("MLTR_ID", details = (loaded[1] as DocumentWithQR.DocumentSingle).documentDetails),
            calls.removeAt(0) to args.removeAt(0).first())
        all.onDocumentClicked(0)
        waitFor { all.openedFolderIndex.value == 0 }
        val opened = all.documents.value!![0] as DocumentWithQR.DocumentFolder
        // selectedItem 1 is the index of the second, and last, of the two documents.
        assertEquals(2 to 1, opened.documentWithBitmaps!!.documents.size to opened.selectedItem)

        val screen = DocumentWithQRFolderViewModel({ app.resources }, coordinator, AnalyticsManager(profilePrefs))
        // The screen gets the folder from the loaded list, which has no bitmaps yet, so it must
        // build a code for every document itself.
        screen.reInit(bundleOf("document_with_qr_folder_details_key" to folder))
        waitFor { screen.bitmapsFlow.value != null }
        assertTrue(screen.bitmapsFlow.value!!.documents.all { it.qrCode != null })

        val second = folder.documents[1]
        // second is the document saved with number "3"; the item's title and number pass into
        // DocumentDetailsData unchanged.
        screen.onDocumentClicked(DocumentItem(second.title, "3", second.documentDetails))
        assertEquals("openDocumentDetails" to DocumentDetailsData("MARRIED_CERT", "3", second.documentDetails), calls.single() to args.single().first())
    }
}
