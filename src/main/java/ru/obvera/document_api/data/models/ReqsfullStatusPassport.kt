/*
 * Holds a passport check's typed status, verifiedOn value and checked document, so all three
 * fields may be null.
 */
package ru.obvera.document_api.data.models

import ru.obvera.document_api.domain.helpers.TypeStatusCurrentCheck

data class ReqsfullStatusPassport(

    val verifyingStatus: TypeStatusCurrentCheck?,

    val verifiedOn: Long?,

    val verifyingValue: VerifyingDocument?,
)
