/*
 * Carries a phone, an email and a separate newEmail, each of which may be null.
 */
package ru.obvera.profile.data

class UserContacts(
    val phone: String?,
    val email: String?,
    val newEmail: String?
)
