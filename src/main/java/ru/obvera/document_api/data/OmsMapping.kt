package ru.obvera.document_api.data

import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.Oms

/** Полис ОМС из документа [this] человека [person] (пользователя или ребёнка): имя, пол и дата рождения — его. */
fun Document.toOms(person: PersonData): Oms = Oms(
    id = id,
    vrfStu = vrfStu,
    number = number,
    expiryDate = expiryDate,
    surname = person.lastName,
    name = person.firstName,
    patronymic = person.middleName,
    birthDate = person.birthDate,
    gender = person.gender
)
