package ru.obvera.document_api.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FrgnPassport

/** Проверка документа по личным данным его владельца. */
object DocumentValidator {

    /**
     * Заграничный паспорт [passport] действителен: выдан на имя и фамилию из личных данных [personal]
     * и срок его действия (дд.мм.гггг) не прошёл; паспорт без срока считается действительным.
     */
    fun isValid(personal: PersonalResponse, passport: FrgnPassport): Boolean {
        val sameHolder = passport.lastName.equals(personal.lastName, ignoreCase = true) &&
            passport.firstName.equals(personal.firstName, ignoreCase = true)
        val expiry = passport.expiryDate?.takeIf { it.isNotBlank() }
            ?.let { runCatching { SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).parse(it) }.getOrNull() }
        return sameHolder && (expiry == null || !expiry.before(Date(System.currentTimeMillis() - DAY)))
    }

    private const val DAY = 24 * 60 * 60 * 1000L
}
