/*
 * Pairs each verification task kind with the string identifier exposed as typeTask. The strings
 * are camelCase, and the SNILS and INN checks each come in a plain and an Async variant.
 */
package ru.obvera.profile_api.domain.helpers

/**
 * Типы задач для верификации
 * */
internal enum class TypeTasksReqsFullRequest(val typeTask: String) {
    VALIDATE_SNILS("validateSnils"),
    VALIDATE_SNILS_ASYNC("validateSnilsAsync"),
    VALIDATE_INN("validateInn"),
    VALIDATE_INN_ASYNC("validateInnAsync"),
    FIND_INN_BY_RF_PASSPORT_ASYNC("findInnByRfPassportAsync"),
    VALIDATE_RF_PASSPORT("validateRfPassport"),
    VALIDATE_RF_FOREIGN_PASSPORT("validateRfForeignPasport"),
    VALIDATE_RF_FID_DOC("validateRfFIdDoc"),
    VALIDATE_RF_FID_DOC_BY_FMS("validateRfFIdDocByFms"),
    VALIDATE_FOREIGN_ID_DOC_BY_PFR("validateForeignIdDocByPfr")
}
