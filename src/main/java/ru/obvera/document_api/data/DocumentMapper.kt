package ru.obvera.document_api.data

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.Vehicle
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.CertRegTransport
import ru.obvera.document_api.domain.DivorceCertificate
import ru.obvera.document_api.domain.BirthCertificate
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.ChangeNameCertificate
import ru.obvera.document_api.domain.DriverLicense
import ru.obvera.document_api.domain.FidDocument
import ru.obvera.document_api.domain.FrgnPassport
import ru.obvera.document_api.domain.MarriageCert
import ru.obvera.document_api.domain.ImmigrantCert
import ru.obvera.document_api.domain.Personal
import ru.obvera.document_api.domain.RefugeCert
import ru.obvera.document_api.domain.ResidenceCert
import ru.obvera.document_api.domain.RfPassport

/**
 * Документ профиля ([Document]) в модель своего типа. Имя, пол и дата рождения, которых нет в
 * документе, берутся из персональных данных; документ другого типа даёт null.
 */
object DocumentMapper {

    /** Личные данные пользователя из ответа профиля. */
    fun toPersonal(personal: PersonalResponse) = with(personal) {
        // The leading arguments are positional and follow Personal's constructor order, and only
        // the last three are named. Reordering Personal's first parameters could swap values of
        // the same type, such as lastName and firstName, with no compile error.
        Personal(lastName, firstName, middleName, gender, citizenshipCode, trusted, birthDate, birthPlace,
            regCtxCfmSte = regCtxCfmSte, avatarUrl = avatarUrl, avatarRes = avatarRes)
    }

    /**
     * Returns null unless the type is RF_PASSPORT. When absent, issuedBy, issueDate and issueId
     * become empty strings, while vrfStu passes through with no NOT_VERIFIED default.
     * registeredAddress is the first person address whose type is PRG. For example, elements
     * [other, PRG(a), PRG(b)] give PRG(a). It is null when addresses or its elements list is null,
     * or when no element matches.
     */
    fun toRfPassport(document: Document, personal: PersonalResponse): RfPassport? =
        if (document.type != DocumentType.RF_PASSPORT) null else RfPassport(
            id = document.id,
            gender = personal.gender,
            birthDate = personal.birthDate,
            lastName = document.lastName ?: personal.lastName,
            firstName = document.firstName ?: personal.firstName,
            issuedBy = document.issuedBy.orEmpty(),
            issueDate = document.issueDate.orEmpty(),
            eTag = document.eTag,
            vrfStu = document.vrfStu,
            vrfValStu = document.vrfValStu,
            series = document.series,
            number = document.number,
            issueId = document.issueId.orEmpty(),
            patronymic = personal.middleName,
            birthPlace = personal.birthPlace,
            registeredAddress = personal.addresses?.elements?.firstOrNull { it.type == AddressType.PRG }
        )

    /** Документ иностранного гражданина из документа [document] пользователя [personal]. */
    fun toFidDocument(document: Document, personal: PersonalResponse) = FidDocument(
        id = document.id, gender = personal.gender, birthDate = personal.birthDate, citizenshipCode = personal.citizenshipCode,
        lastName = document.lastName ?: personal.lastName, firstName = document.firstName ?: personal.firstName,
        issuedBy = document.issuedBy, issueDate = document.issueDate.orEmpty(), eTag = document.eTag,
        vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED, vrfValStu = document.vrfValStu, series = document.series,
        number = document.number, patronymic = personal.middleName, birthPlace = personal.birthPlace
    )

    /** Свидетельство о перемене имени из документа [document]; прежние ФИО — из документа, дата рождения — пользователя [personal]. */
    fun toChangeNameCertificate(document: Document, personal: PersonalResponse): ChangeNameCertificate? =
        if (document.type != DocumentType.NAME_CHANGE_CERT) null else ChangeNameCertificate(
            id = document.id, series = document.series, number = document.number, surname = document.lastName,
            name = document.firstName, patronymic = null, birthDate = personal.birthDate,
            issuedBy = document.issuedBy, issueDate = document.issueDate, actNo = document.actNo, actNoDate = document.recordDate
        )

    /**
     * Returns null unless the type is FRGN_PASS. Unlike toRfPassport, issuedBy, issueDate and
     * vrfStu pass through unchanged, nulls included. The Latin names come only from the document
     * and never fall back to the person. Document.toFrgnPassport builds the same model with no
     * type check.
     */
    fun toFrgnPassport(document: Document, personal: PersonalResponse): FrgnPassport? =
        if (document.type != DocumentType.FRGN_PASS) null else FrgnPassport(
            id = document.id,
            gender = personal.gender,
            birthDate = personal.birthDate,
            lastName = document.lastName ?: personal.lastName,
            firstName = document.firstName ?: personal.firstName,
            issuedBy = document.issuedBy,
            issueDate = document.issueDate,
            eTag = document.eTag,
            vrfStu = document.vrfStu,
            vrfValStu = document.vrfValStu,
            series = document.series,
            number = document.number,
            expiryDate = document.expiryDate,
            patronymic = personal.middleName,
            latinLastName = document.latinLastName,
            latinFirstName = document.latinFirstName,
            birthPlace = personal.birthPlace
        )

    /**
     * Returns null unless the type is MARRIED_CERT. It needs no person data because it fills no
     * personal field. vrfStu defaults to NOT_VERIFIED when the document has none, and actNo and
     * recordDate are carried over as actNumber and actDate.
     */
    fun toMarriageCert(document: Document): MarriageCert? =
        if (document.type != DocumentType.MARRIED_CERT) null else MarriageCert(
            id = document.id,
            eTag = document.eTag,
            vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED,
            series = document.series,
            number = document.number,
            issueDate = document.issueDate,
            issuedBy = document.issuedBy,
            actNumber = document.actNo,
            actDate = document.recordDate
        )

    /** A vehicle of the personal data as its registration certificate (vehicles come from the register: verified). */
    fun toTransport(vehicle: Vehicle) = CertRegTransport(
        id = vehicle.id,
        vrfStu = DocumentStatus.VERIFIED,
        series = vehicle.regCertificate.series,
        number = vehicle.regCertificate.number,
        name = vehicle.name,
        plateNumber = vehicle.numberPlate,
        vehicleCategory = vehicle.vehicleCategory,
        vin = vehicle.vin,
        chassisNumber = vehicle.chassisNumber,
        engineNumber = vehicle.engineNumber,
        bodyNumber = vehicle.bodyNumber,
        brand = vehicle.brand,
        model = vehicle.model,
        productionYear = vehicle.productionYear
    )

    /** Водительское удостоверение из документа и личных данных пользователя. */
    fun toDriverLicense(document: Document, personal: PersonalResponse): DriverLicense? =
        if (document.type != DocumentType.RF_DRIVING_LICENSE) null else DriverLicense(
            id = document.id,
            vrfStu = document.vrfStu,
            vrfValStu = document.vrfValStu,
            series = document.series,
            number = document.number,
            surname = document.lastName ?: personal.lastName,
            name = document.firstName ?: personal.firstName,
            patronymic = personal.middleName,
            birthDate = personal.birthDate,
            birthPlace = personal.birthPlace,
            issueDate = document.issueDate,
            issueBy = document.issuedBy,
            experience = document.experience,
            categories = document.categories.orEmpty(),
            expiryDate = document.expiryDate
        )

    /** Документы ребёнка [child]: свидетельства о рождении, СНИЛС, ИНН и полис ОМС, какие есть. */
    fun toDocumentItems(child: ChildFullData): List<DocumentItem> =
        child.documentList.mapNotNull { document ->
            when (document.type) {
                // All four birth certificate types map the same way, and typeDocument in the
                // result records which of them it was. The child acts as the PersonData for the
                // name and birth date fallbacks and for docOwnership.
                DocumentType.BRTH_CERT, DocumentType.RF_BRTH_CERT, DocumentType.OLD_BRTH_CERT, DocumentType.FID_BRTH_CERT ->
                    toBirthCertificate(document, child)
                // Policies go through the toOms extension, and mapNotNull drops every other type,
                // including passports. The child's snils and inn are then appended, each only when
                // both the object and its number are non-null. For example, documents [BRTH_CERT,
                // MDCL_PLCY, FRGN_PASS] with snils and snilsNumber set but innNumber null give
                // three items: certificate, policy and SNILS.
                DocumentType.MDCL_PLCY -> document.toOms(child)
                else -> null
            }
        } + listOfNotNull(child.snils?.takeIf { child.snilsNumber != null }, child.inn?.takeIf { child.innNumber != null })

    /** Свидетельство о рождении человека [person] из его документа. */
    fun toBirthCertificate(document: Document, person: PersonData) = BirthCertificate(
        id = document.id,
        eTag = document.eTag,
        vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED,
        series = document.series,
        number = document.number,
        surname = document.lastName ?: person.lastName,
        name = document.firstName ?: person.firstName,
        patronymic = person.middleName,
        country = 0,
        birthDate = person.birthDate,
        issueDate = document.issueDate,
        issuedBy = document.issuedBy,
        actNo = document.actNo,
        actNoDate = document.recordDate,
        typeDocument = document.type,
        docOwnership = person.documentOwnership
    )

    /**
     * Returns null unless the type is DIVORCE_CERT. Unlike toMarriageCert, it carries no eTag and
     * no verification status, only the certificate's series, number, dates, issuer and act record.
     */
    fun toDivorceCertificate(document: Document): DivorceCertificate? =
        if (document.type != DocumentType.DIVORCE_CERT) null else DivorceCertificate(
            id = document.id,
            series = document.series,
            number = document.number,
            issueDate = document.issueDate,
            issuedBy = document.issuedBy,
            actNo = document.actNo,
            actNoDate = document.recordDate
        )

    /** Вид на жительство из документа [document] пользователя [personal]; null — если документ другого вида. */
    fun mapToResidenceCert(document: Document, personal: PersonalResponse): ResidenceCert? =
        if (document.type != DocumentType.RSDNC_PERMIT) null else ResidenceCert(
            id = document.id, gender = personal.gender, birthDate = personal.birthDate, citizenshipCode = personal.citizenshipCode,
            lastName = document.lastName ?: personal.lastName, firstName = document.firstName ?: personal.firstName,
            issuedBy = document.issuedBy, issueDate = document.issueDate, expiryDate = document.expiryDate,
            series = document.series, number = document.number, birthPlace = personal.birthPlace, eTag = document.eTag,
            vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED, vrfValStu = document.vrfValStu
        )

    /** Удостоверение беженца из документа [document] пользователя [personalResponse]; null — если документ другого вида. */
    fun toRefugeCert(document: Document, personalResponse: PersonalResponse): RefugeCert? = with(personalResponse) {
        // Inside with(personalResponse), bare names such as lastName, gender and birthPlace
        // resolve to the person data. The document's own values therefore need the explicit
        // document. prefix; without it, the person's field would be read with no error. Returns
        // null unless the type is RFG_CERT. Only number is mapped, not series, and vrfStu defaults
        // to NOT_VERIFIED.
        if (document.type != DocumentType.RFG_CERT) null else RefugeCert(
            id = document.id, gender = gender, birthDate = birthDate, citizenshipCode = citizenshipCode,
            lastName = document.lastName ?: lastName, firstName = document.firstName ?: firstName,
            issuedBy = document.issuedBy, issueDate = document.issueDate, number = document.number, patronymic = middleName,
            birthPlace = birthPlace, expiryDate = document.expiryDate, eTag = document.eTag,
            vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED, vrfValStu = document.vrfValStu
        )
    }

    /** Свидетельство о предоставлении временного убежища из документа [document] пользователя [personalResponse]; null — если документ другого вида. */
    fun toImmigrantCert(document: Document, personalResponse: PersonalResponse): ImmigrantCert? = with(personalResponse) {
        // Uses the same with(personalResponse) scoping and field choice as toRefugeCert, keyed on
        // CERT_REG_IMM. It returns null for any other type, takes names from the document first
        // and then the person, and uses NOT_VERIFIED when vrfStu is null.
        if (document.type != DocumentType.CERT_REG_IMM) null else ImmigrantCert(
            id = document.id, gender = gender, birthDate = birthDate, citizenshipCode = citizenshipCode,
            lastName = document.lastName ?: lastName, firstName = document.firstName ?: firstName,
            issuedBy = document.issuedBy, issueDate = document.issueDate, number = document.number, patronymic = middleName,
            birthPlace = birthPlace, expiryDate = document.expiryDate, eTag = document.eTag,
            vrfStu = document.vrfStu ?: DocumentStatus.NOT_VERIFIED, vrfValStu = document.vrfValStu
        )
    }
}
