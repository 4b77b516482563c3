/*
 * Holds the content of a QR response as nullable String fields. Any field missing from the source
 * stays null, so callers must null-check each one before use.
 */
package ru.obvera.payment_api.data.model.scan

/**
 * The suppression silences naming-convention warnings for the capitalised and upper-case property
 * names kept below.
 */
@Suppress("PropertyName")
data class QrData(
    val Sum: String?,
    val billCreationSource: String?,
    val CBC: String?,
    val Name: String?,
    val InstNum: String?,
    val BIC: String?,
    val DocNumber: String?,
    val BankName: String?,
    val QuittId: String?,
    val DocDate: String?,
    val PGU_REGEX_ID: String?,
    val PayeeINN: String?,
    val PaytReason: String?,
    val SupplierOrgName: String?,
    val KPP: String?,
    val TaxPeriod: String?,
    val DrawerStatus: String?,
    val oktmo: String?,
    val PersonalAcc: String?,
    val Purpose: String?,
    val uin: String?,
    val PGU_PAYERADDRESS: String?,
    val TaxPaytKind: String?,
    val PGU_FIO: String?,
    val CorrAccount: String?,
)
