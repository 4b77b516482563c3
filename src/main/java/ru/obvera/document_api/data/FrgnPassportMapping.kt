package ru.obvera.document_api.data

import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FrgnPassport

/** Заграничный паспорт из документа [this] человека [person] (пользователя или ребёнка). */
fun Document.toFrgnPassport(person: PersonData): FrgnPassport = FrgnPassport(
    id = id,
    gender = person.gender,
    birthDate = person.birthDate,
    lastName = lastName ?: person.lastName,
    firstName = firstName ?: person.firstName,
    issuedBy = issuedBy,
    issueDate = issueDate,
    eTag = eTag,
    vrfStu = vrfStu,
    vrfValStu = vrfValStu,
    series = series,
    number = number,
    expiryDate = expiryDate,
    patronymic = person.middleName,
    latinLastName = latinLastName,
    latinFirstName = latinFirstName,
    birthPlace = (person as? PersonalResponse)?.birthPlace
)

/** Документ для отправки паспорта [this]: имя и фамилия — латиницей, как в паспорте. */
fun FrgnPassport.toDocument(): Document = Document(
    type = DocumentType.FRGN_PASS,
    id = id,
    eTag = eTag,
    series = series,
    number = number,
    issuedBy = issuedBy,
    issueDate = issueDate,
    expiryDate = expiryDate,
    latinFirstName = latinFirstName,
    latinLastName = latinLastName
)
