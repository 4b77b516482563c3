/*
 * Carries the value, ContactType and DocumentStatus used to create a contact.
 */
package ru.obvera.profile_api.data.models

data class ContactCreateRequest(
    val value: String,
    val type: ContactType,
    val vrfStu: DocumentStatus
)
