/*
 * Checks the scanner model layer with no network involved: Gson maps OCR JSON into ScanResponse,
 * and ScanDocumentType survives a Bundle written to a Parcel and read back.
 */
package ru.obvera.scanner_api

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse

@RunWith(RobolectricTestRunner::class)
class ScanModelsTest {

    @Test
    fun ocrAnswerMapsDocTypeAndFields() {
        val json = """{"items":[{"doc_type":"passport_main","fields":{"surname":{"text":"Иванов"}}},
            {"doc_type":"unknown_kind","fields":null}]}"""
        val response = Gson().fromJson(json, ScanResponse::class.java)
        val first = response.items!![0]
        assertEquals(ScanDocumentType.PASSPORT_MAIN, first.docType)
        assertEquals("Иванов", first.getStringField("surname"))
        // A field missing from the map gives null.
        assertNull(first.getStringField("name"))
        assertNull(response.items!![1].docType)
        assertNull(response.items!![1].getStringField("surname"))
    }

    @Test
    fun documentTypeSurvivesParcel() {
        val bundle = Bundle().apply { putParcelable("type", ScanDocumentType.BANK_CARD) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds the parcel to the start so that reading begins at what was written.
        parcel.setDataPosition(0)
        val restored = Bundle.CREATOR.createFromParcel(parcel)
        // The restored Bundle needs a class loader that knows ScanDocumentType before
        // getParcelable can unparcel it.
        restored.classLoader = ScanDocumentType::class.java.classLoader
        @Suppress("DEPRECATION")
        assertEquals(ScanDocumentType.BANK_CARD, restored.getParcelable<ScanDocumentType>("type"))
        // Returns the Parcel to its pool once the check is done.
        parcel.recycle()
    }
}
