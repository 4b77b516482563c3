/*
 * Tests DocumentRepositoryImpl, DocumentInteractor and DocumentMapper against a StubServer, with
 * no screen around them. The repository takes the user id on every call, while the interactor
 * reads it from ProfilePrefs, so signIn writes the id there; the first test uses both paths on the
 * same documents. Failures come back inside the result as codes rather than as exceptions. The
 * mapper test builds its PersonalResponse and Document values by hand and needs no server.
 */
package ru.obvera.document_api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.address_api.data.model.EsiaAddressList
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class DocumentApiTest {

    private val server = StubServer().start()
    private val client = StubClient(server)
    /**
     * profilePrefs has no user id until signIn sets it.
     */
    private val profilePrefs = ProfilePrefs(RuntimeEnvironment.getApplication())
    private val repository = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )
    private val interactor = DocumentInteractor(repository, profilePrefs)

    @After
    fun stop() = server.stop()

    /**
     * Returns the new user's id and also stores it for the interactor.
     */
    private fun signIn(): String = client.signIn().id.toString().also { profilePrefs.userId = it }

    @Test
    fun `a document saved reads back by its type, changes and is deleted`() = runBlocking {
        val userId = signIn()
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, series = "I-МЮ", number = "123456")).data!!
        // A second document type on the same user shows that reads and deletes keep to their own
        // type.
        repository.saveDocument(userId, DocumentType.DIVORCE_CERT, Document(type = DocumentType.DIVORCE_CERT, number = "9"))
        assertEquals(listOf("123456"), repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.map { it.number })

        // saved.copy keeps the id and all other fields and changes only the number.
        repository.updateDocument(userId, DocumentType.MARRIED_CERT, saved.id!!, saved.copy(number = "654321"))
        assertEquals("654321", interactor.getDocument(DocumentType.MARRIED_CERT, saved.id!!).data!!.number)

        // The mapped item carries the saved id, which the interactor needs in order to delete it.
        val item = DocumentMapper.toMarriageCert(saved)!!
        assertTrue(interactor.deleteDocument(item)!!.isSuccess)
        assertTrue(repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.isEmpty())
        // The marriage certificate delete leaves the divorce certificate untouched.
        assertEquals(1, repository.getDocuments(userId, DocumentType.DIVORCE_CERT).data!!.size)
    }

    @Test
    fun `the repository reports errors of missing, foreign and unsigned requests`() = runBlocking {
        // "1000" is used before any sign-in, so the server sees no session and answers 401.
        assertEquals(401, repository.getDocuments("1000", DocumentType.RF_PASSPORT).error!!.code)
        val userId = signIn()
        // Appending a digit gives another user's id, which the signed-in user may not read.
        assertEquals(403, repository.getDocuments(userId + "1", DocumentType.RF_PASSPORT).error!!.code)
        assertEquals(404, repository.getDocument(userId, DocumentType.RF_PASSPORT, "77").error!!.code)
        val saved = repository.saveDocument(userId, DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT)).data!!
        // The id exists, but under RF_PASSPORT, so asking for it as FRGN_PASS finds nothing.
        assertEquals(404, repository.getDocument(userId, DocumentType.FRGN_PASS, saved.id!!).error!!.code)
        assertEquals(404, repository.deleteDocument(userId, DocumentType.RF_PASSPORT, "77").error!!.code)
        // An item mapped from a document with no id makes the interactor return null instead of
        // sending a request.
        assertNull(interactor.deleteDocument(DocumentMapper.toMarriageCert(Document(type = DocumentType.MARRIED_CERT))!!))
    }

    @Test
    fun `the mapper takes the document's fields, the person's for the rest, and refuses other types`() {
        // registration is the PRG address and is placed second in the list.
        val registration = EsiaAddress(1, AddressType.PRG, "г. Москва", null, null)
        val person = PersonalResponse(
            addresses = EsiaAddressList(listOf(EsiaAddress(2, AddressType.PLV, "г. Казань", null, null), registration)),
            birthDate = "01.01.1990", birthPlace = "Москва", eTag = "", firstName = "Иван", gender = Gender.M,
            lastName = "Иванов", middleName = "Иванович", status = "REGISTERED", trusted = true, updatedOn = 0, verifying = false, avatarRes = 0, biomStu = false
        )
        val passport = DocumentMapper.toRfPassport(
            Document(type = DocumentType.RF_PASSPORT, id = "5", series = "4500", number = "123456", issueId = "770001",
                issuedBy = "ОВД", issueDate = "02.02.2010", vrfStu = DocumentStatus.VERIFIED, lastName = "Петров"),
            person
        )!!
        // issueId "770001" comes out of formattedIssueId as "770-001".
        assertEquals(listOf("5", "4500", "123456", "ОВД", "02.02.2010", "770-001"),
            listOf(passport.id, passport.series, passport.number, passport.issuedBy, passport.issueDate, passport.formattedIssueId))
        // The document's lastName wins over the person's; the other names, the birth place and the
        // birth date come from the person.
        assertEquals(listOf("Петров", "Иван", "Иванович", "Москва", "01.01.1990"),
            listOf(passport.lastName, passport.firstName, passport.patronymic, passport.birthPlace, passport.birthDate))
        // The registered address is picked by its PRG type, even though the PLV address comes
        // first.
        assertEquals(registration, passport.registeredAddress)
        assertEquals(DocumentStatus.VERIFIED, passport.vrfStu)

        val frgn = DocumentMapper.toFrgnPassport(Document(type = DocumentType.FRGN_PASS, latinLastName = "IVANOV", expiryDate = "01.01.2030"), person)!!
        // With no lastName in the document, the foreign passport takes the person's.
        assertEquals(listOf("IVANOV", "01.01.2030", "Иванов"), listOf(frgn.latinLastName, frgn.expiryDate, frgn.lastName))

        val marriage = DocumentMapper.toMarriageCert(Document(type = DocumentType.MARRIED_CERT, actNo = "11", recordDate = "03.03.2015"))!!
        assertEquals(listOf("11", "03.03.2015"), listOf(marriage.actNumber, marriage.actDate))
        // A document given no status maps to NOT_VERIFIED.
        assertEquals(DocumentStatus.NOT_VERIFIED, marriage.vrfStu)
        val divorce = DocumentMapper.toDivorceCertificate(Document(type = DocumentType.DIVORCE_CERT, actNo = "12", recordDate = "04.04.2016"))!!
        // Both certificates read actNo and recordDate, but expose them under different property
        // names.
        assertEquals(listOf("12", "04.04.2016"), listOf(divorce.actNo, divorce.actNoDate))

        val other = Document(type = DocumentType.SNILS)
        // Each mapper returns null for a document of another type, here SNILS.
        assertEquals(listOf(null, null, null, null), listOf(DocumentMapper.toRfPassport(other, person), DocumentMapper.toFrgnPassport(other, person),
            DocumentMapper.toMarriageCert(other), DocumentMapper.toDivorceCertificate(other)))
    }
}
