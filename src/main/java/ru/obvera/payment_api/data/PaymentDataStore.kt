package ru.obvera.payment_api.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * ФИО и СНИЛС пользователя, однажды полученные для согласий с банком: пока процесс жив, их не
 * запрашивают снова.
 */
@Singleton
class PaymentDataStore @Inject constructor() {
    @Volatile private var fullName = ""
    @Volatile private var snils = ""

    fun fullName(): String = fullName

    fun snils(): String = snils

    fun save(fullName: String, snils: String) {
        this.fullName = fullName
        this.snils = snils
    }
}
