package ru.obvera.payment.utils

import android.content.res.Resources
import ru.obvera.payment.R
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.responses.PersonalResponse

/** Данные пользователя для текста согласия при подключении счёта. */
data class UserDataToSend(val fullName: String, val birthDate: String, val passport: String)

/** ФИО, дата рождения и первый паспорт РФ пользователя; без личных данных или паспорта — пустые строки. */
fun PersonalResponse?.getUserDataToSend(resources: Resources): UserDataToSend {
    val passport = this?.documents?.elements?.find { it.type == DocumentType.RF_PASSPORT }
    return UserDataToSend(
        this?.fullName?.trim().orEmpty(),
        this?.birthDate.orEmpty(),
        passport?.let {
            resources.getString(R.string.check_requisites_passport, it.series.orEmpty(), it.number.orEmpty(), it.issueDate.orEmpty(), it.issuedBy.orEmpty())
        }.orEmpty()
    )
}
