/*
 * Drives MilitaryIdViewModel against a military ID stored for the signed-in user. The first value
 * of its documentFlow is captured, and then the delete dialog it raises is answered one button at
 * a time. The assertions show that the positive button leaves the document stored, while the
 * negative one deletes it and reports onDocumentDeleted.
 */
package ru.obvera.document

import android.content.DialogInterface
import android.os.Looper
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document.presentation.usecase.DeleteDocumentUseCase
import ru.obvera.document.presentation.usecase.GetDocumentDetailUseCase
import ru.obvera.document.presentation.viewModel.personalDocs.militaryId.MilitaryIdViewModel
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType

class MilitaryIdTest : SignedInTest() {

    @Test
    fun `the military ID shows its details and is deleted once the dialog is confirmed`() {
        runBlocking {
            documents.saveDocument(user.id.toString(), DocumentType.MLTR_ID,
                Document(type = DocumentType.MLTR_ID, series = "АБ", number = "1234567", expiryDate = "01.01.2030"))
        }
        val card = MilitaryIdViewModel(coordinator, GetDocumentDetailUseCase(documents, profilePrefs), DeleteDocumentUseCase(documents, profilePrefs))
        var shown: Resource<DocumentData>? = null
        // The collector puts the first value documentFlow emits into shown and then stops
        // collecting.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { shown = card.documentFlow.first() }
        card.reInit(bundleOf())
        waitFor { shown != null }
        // On this card, the series and number are joined with one space.
        assertEquals(Resource.success(DocumentData("1", "АБ 1234567", "01.01.2030")), shown)

        card.showDeleteDialog()
        // The dialog parameters are read from the event and their buttons are clicked directly,
        // without a shown dialog.
        val dialog = card.dialogEvent.value!!.content as DialogParams
        dialog.onButtonClick(DialogInterface.BUTTON_POSITIVE)
        // The sleep and the idle give any delete time to run before the test checks that the
        // document is still there.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, saved().size)
        dialog.onButtonClick(DialogInterface.BUTTON_NEGATIVE)
        waitFor { calls.isNotEmpty() }
        assertEquals(listOf("onDocumentDeleted"), calls)
        assertTrue(saved().isEmpty())
    }
}
