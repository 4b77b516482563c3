package ru.obvera.profile_api.data.responses

import java.util.Calendar

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.OfferDetailsBlock

/**
 * Data model for PGU user offers
 */

data class OfferDetailsResponse(
    val stateFacts:List<String>?,
    val orgId:Int?,
    val sysname:String?,
    val name:String?,
    val description:String?,
    val orgShortName:String?,
    val orgAddress:String?,
    val expiredOn:Long?,
    val scopeMode:String?,
    val scopes:OfferDetailsBlock?,
    val purposes:OfferDetailsBlock?,
    val actions:OfferDetailsBlock?,
):ApiResponse(){
    /**
     * Milliseconds left until expiry ([expiredOn] is in seconds)
     */
    fun getActionTimeMillis():Long?=expiredOn?.let{it*1000 - Calendar.getInstance().timeInMillis}
}
