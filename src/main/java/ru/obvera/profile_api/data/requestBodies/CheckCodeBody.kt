/*
 * Request body holding a single code string, which may be null.
 */
package ru.obvera.profile_api.data.requestBodies

data class CheckCodeBody(
    val code: String?
)
