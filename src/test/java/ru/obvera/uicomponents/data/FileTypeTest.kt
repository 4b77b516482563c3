/*
 * Pins down how FileType and BlobFileType classify file names and MIME strings, and how ExtraItems
 * filters its items through each item's visibility flow.
 */
package ru.obvera.uicomponents.data

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class FileTypeTest {

    @Test
    fun `type is found by the last extension or by MIME, anything else is UNKNOWN`() {
        // Only the part after the last dot counts, in any case: Report.Final.PDF gives PDF,
        // a.tar.gz gives gz, which is UNKNOWN, and a name with no dot is also UNKNOWN.
        assertEquals(FileType.PDF, FileType.getFileTypeByNameFile("Report.Final.PDF"))
        assertEquals(FileType.UNKNOWN, FileType.getFileTypeByNameFile("a.tar.gz"))
        assertEquals(FileType.UNKNOWN, FileType.getFileTypeByNameFile("readme"))
        assertEquals(FileType.SIG, FileType.getFileTypeByMime("application/x-pkcs7-signature"))
        // MIME matching ignores case, but a MIME with a charset parameter is not matched and falls
        // to UNKNOWN, as null does.
        assertEquals(FileType.PDF, FileType.getFileTypeByMime("APPLICATION/PDF"))
        assertEquals(FileType.UNKNOWN, FileType.getFileTypeByMime(null))
        assertEquals(FileType.UNKNOWN, FileType.getFileTypeByMime("text/plain; charset=utf-8"))
    }

    @Test
    fun `a docx name is a Word document, HTML is no Keynote, and the xlsx MIME is a spreadsheet`() {
        assertEquals(FileType.DOC, FileType.getFileTypeByNameFile("Договор.docx"))
        assertEquals(FileType.UNKNOWN, FileType.getFileTypeByMime("text/html"))
        // BlobFileType returns an extension string rather than an enum: it is empty for an
        // unmatched MIME, and the xlsx MIME gives xls.
        assertEquals("", BlobFileType.getFileTypeByMime("text/html"))
        assertEquals("xls", BlobFileType.getFileTypeByMime("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
    }

    @Test
    fun `visible items follow each item's visibility state`() {
        val shown = MutableStateFlow(true)
        val items = ExtraItems(
            listOf(
                BaseExtraItem("a", 1, null, shown),
                BaseExtraItem("b", 2, null, MutableStateFlow(false)),
                BaseExtraItem("c", 3, null, MutableStateFlow(true)),
            ),
            emptyMap()
        )
        // getVisibleItems reads each flow's current value on every call, so setting a flow changes
        // the next result without rebuilding ExtraItems.
        assertEquals(listOf("a", "c"), items.getVisibleItems().map { it.model })
        shown.value = false
        assertEquals(listOf("c"), items.getVisibleItems().map { it.model })
    }
}
