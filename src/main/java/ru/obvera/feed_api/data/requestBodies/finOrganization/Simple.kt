/*
 * Single attribute condition that, by default, compares CONTACT_TYPE with EQUALS against value.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

data class Simple(
    val attributeName: String = "CONTACT_TYPE",
    val condition: String = "EQUALS",
    val value: Value
) : RequestSubs
