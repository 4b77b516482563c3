/*
 * Holds one supplier source entry; Fssp reads only its sourceShortName.
 */
package ru.obvera.payment_api.data.model.fssp

data class SupplierSource(
    val nameSourceApplication: String?,
    val sourceApplication: String?,
    val sourceCode: String?,
    val sourceShortName: String?
)
