/*
 * Puts a vehicle record from StubServerJson on the stub server, then opens
 * CertRegTransportViewModel by id. It checks that the view model fills its transport state and the
 * shared DocumentContract, and that an unknown id fills neither. The contract is passed in at
 * construction and read after loading, so it carries the view model's result out to the test.
 */
package ru.obvera.document

import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.viewModel.transport.CertRegTransportViewModel
import ru.obvera.document_api.data.models.DocumentType
import stubs.server.DocumentsArea

class VehicleCertificateTest : SignedInTest() {

    @Test
    fun `a vehicle certificate opens from the personal data's vehicles, an unknown one shows nothing`() {
        server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { java.util.concurrent.ConcurrentHashMap() }["5"] =
            StubServerJson.vehicle("5", "А123ВС77", "99 12", "345678", "LADA", "Vesta")
        val contract = DocumentContract()
        val viewer = CertRegTransportViewModel({ app.resources }, coordinator, documents, profilePrefs, contract)
        // The id in the bundle is the key the record was stored under.
        viewer.reInit(bundleOf("id" to "5"))
        waitFor { viewer.transportState.value != null }
        val transport = viewer.transportState.value!!
        // brandModel joins brand and model with a space.
        assertEquals(listOf("А123ВС77", "99 12", "345678", "LADA Vesta"), listOf(transport.plateNumber, transport.series, transport.number, transport.brandModel))
        assertEquals(DocumentType.VEHICLE_CERT, contract.documentType)
        assertEquals(transport, contract.documentItem.value)

        val unknownContract = DocumentContract()
        val unknown = CertRegTransportViewModel({ app.resources }, coordinator, documents, profilePrefs, unknownContract)
        unknown.reInit(bundleOf("id" to "6"))
        // Reading documentType throws until the view model sets it, so the first successful read
        // marks the end of loading for id "6".
        waitFor { runCatching { unknownContract.documentType }.isSuccess }
        assertNull(unknown.transportState.value)
        assertNull(unknownContract.documentItem.value)
        // A missing record opens nothing through the coordinator.
        assertEquals(emptyList<String>(), calls)
    }
}

/** A vehicle as the register gives it in the personal data. */
internal object StubServerJson {
    /**
     * Builds the JSON the server stores. eTag equals the id, name is brand and model, and the
     * registration certificate's series and number are nested under regCertificate.
     */
    fun vehicle(id: String, plate: String, series: String, number: String, brand: String, model: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("type", "VEHICLE_CERT")
        addProperty("eTag", id)
        addProperty("name", "$brand $model")
        addProperty("numberPlate", plate)
        add("regCertificate", JsonObject().apply { addProperty("series", series); addProperty("number", number) })
        addProperty("vehicleCategory", "B")
        addProperty("vin", "XTA000000000000$id")
        addProperty("brand", brand)
        addProperty("model", model)
        addProperty("productionYear", "2020")
    }
}
