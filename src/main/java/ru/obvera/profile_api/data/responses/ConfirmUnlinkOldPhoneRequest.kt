/*
 * Plain request body holding one code string, without the ApiResponse base.
 */
package ru.obvera.profile_api.data.responses

class ConfirmUnlinkOldPhoneRequest(
    val code: String
)
