package ru.obvera.profile_api.data

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.profile_api.data.models.ContactType
import ru.obvera.profile_api.data.responses.PersonalResponse
import ru.obvera.profile_api.domain.Personal

/**
 * The person as the screens show him: the registration (PRG) and living (PLV) addresses and the
 * mobile and e-mail contacts are picked out of the lists the profile holds.
 */
fun PersonalResponse.toPersonal() = Personal(
    surname = lastName,
    name = firstName,
    patronymic = middleName,
    gender = gender,
    citizenship = citizenshipCode,
    trusted = trusted,
    birthDate = birthDate,
    birthPlace = birthPlace,
    registeredAddress = addresses?.elements?.firstOrNull { it.type == AddressType.PRG },
    livingAddress = addresses?.elements?.firstOrNull { it.type == AddressType.PLV },
    phone = contacts?.elements?.firstOrNull { it.type == ContactType.MOBILE },
    email = contacts?.elements?.firstOrNull { it.type == ContactType.EMAIL },
    regCtxCfmSte = regCtxCfmSte
)

/** ФИО и СНИЛС человека. */
fun PersonalResponse.toFullNameAndSnils() = ru.obvera.profile_api.data.models.FullNameAndSnils(fullName, snils)
