/*
 * Holds a nullable check status, a verifiedOn value as Long and a verifying value.
 */
package ru.obvera.document_api.data.models

import ru.obvera.document_api.domain.helpers.TypeStatusCurrentCheck

 data class ReqsfullStatus(
     val verifyingStatus:TypeStatusCurrentCheck?,
     val verifiedOn:Long?,
     val verifyingValue:String?
 )
