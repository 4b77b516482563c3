/*
 * Holds nullable eid and lid strings, which Gson matches by property name.
 */
package ru.obvera.robot_api.data.broker.message

data class IdResponseData(
    val eid: String?,
    val lid: String?
)
