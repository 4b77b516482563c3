/*
 * Builds vehicle certificate QR codes by hand and feeds them to OfflineStsQrDecoder, checking
 * which fields reach the decoded document, in what order, and under which titles. code writes raw
 * protobuf fields, compresses them with Deflater and wraps them in a QrStsDataModel serialized
 * with kotlinx ProtoBuf. It then Base64-encodes the result, which is the string that
 * createDocument takes.
 */
package ru.obvera.document

import android.util.Base64
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder
import ru.obvera.document.utils.qrstsscanner.QrStsDataModel

@RunWith(RobolectricTestRunner::class)
class StsQrMapperTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A vehicle certificate code: the fields as protobuf, packed, in the outer message, in Base64. */
    private fun code(fields: CodedOutputStream.() -> Unit): String {
        // flush is needed because CodedOutputStream buffers its writes.
        val inner = ByteArrayOutputStream().also { CodedOutputStream.newInstance(it).apply(fields).flush() }.toByteArray()
        // use closes the deflater stream, which writes out the remaining compressed data before
        // the bytes are taken.
        val packed = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(inner) } }.toByteArray()
        return Base64.encodeToString(ProtoBuf.encodeToByteArray(QrStsDataModel(packed, "2024-01-01", "1")), Base64.DEFAULT)
    }

    @Test
    fun `the vehicle certificate fields are ordered, titled, dates formatted and empty ones dropped`() {
        val issued = 1_700_000_000_000L
        // The fields are written out of order (33, 2, 39, 1, 5, 50), yet the expected list comes
        // back ordered 1, 2, 33.
        val document = OfflineStsQrDecoder { app.resources }.createDocument(code {
            writeInt64(33, issued)
            writeString(2, "LADA")
            writeInt64(39, 0)
            // Texts are CP866, as the certificate codes carry them.
            writeBytes(1, ByteString.copyFrom("А123ВС77", charset("CP866")))
            writeString(5, "")
            writeString(50, "no title")
        })!!

        assertEquals(app.getString(R.string.documents_qrscanner_electo_sts), document.title)
        val attrs = document.details!!.single().attrs.map { it.title to it.values.single().value }
        // Fields 39 (zero), 5 (empty) and 50 are absent. Field 33 appears under the issue-date
        // title, formatted by DateFormatter from the same number that was written.
        assertEquals(listOf("Поле 1" to "А123ВС77", "Поле 2" to "LADA", "Дата выдачи" to DateFormatter.format(issued)), attrs)
        // A Base64 string that does not hold a packed model decodes to null rather than throwing.
        assertNull(OfflineStsQrDecoder { app.resources }.createDocument(Base64.encodeToString("garbage".toByteArray(), Base64.DEFAULT)))
    }
}
