/*
 * Task kinds that Gson reads and writes by their annotated camel-case names. There is no value
 * field, so name() gives the constant name and never the JSON string.
 */
package ru.obvera.document_api.domain.helpers

import com.google.gson.annotations.SerializedName

enum class TypeTasksReqsFullRequest {
    @SerializedName("validateSnils")
    VALIDATE_SNILS,

    @SerializedName("validateSnilsAsync")
    VALIDATE_SNILS_ASYNC,

    @SerializedName("validateInn")
    VALIDATE_INN,

    @SerializedName("validateInnAsync")
    VALIDATE_INN_ASYNC,

    @SerializedName("findInnByRfPassportAsync")
    FIND_INN_BY_RF_PASSPORT_ASYNC,

    @SerializedName("findInnByRfPassport")
    FIND_INN_BY_RF_PASSPORT,

    @SerializedName("validateRfPassport")
    VALIDATE_RF_PASSPORT,

    /**
     * Gson matches only the annotated string, so the constant name can change without affecting
     * the JSON.
     */
    @SerializedName("validateRfForeignPasport")
    VALIDATE_RF_FOREIGN_PASSPORT,

    @SerializedName("validateRfFIdDoc")
    VALIDATE_RF_FID_DOC,

    @SerializedName("validateRfFIdDocByFms")
    VALIDATE_RF_FID_DOC_BY_FMS,

    @SerializedName("validateForeignIdDocByPfr")
    VALIDATE_FOREIGN_ID_DOC_BY_PFR
}
