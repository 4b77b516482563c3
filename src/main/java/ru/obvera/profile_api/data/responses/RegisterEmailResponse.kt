/*
 * Carries an API reply with verification fields; only vrfDays, repeatTime, repeatCount and
 * isCfmCodeExpired are nullable, the rest must be present.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

class RegisterEmailResponse(
    val stateFacts: List<String>,
    val id: Int,
    val type: String,
    val vrfStu: String,
    val value: String,
    val verifyingValue: String,
    val vrfValStu: String,
    val vrfDays:Int?,
    val vrfDate:Long,
    val repeatTime: Long?,
    val repeatCount:Int?,
    val isCfmCodeExpired:Boolean?,
    val eTag: String
): ApiResponse()
