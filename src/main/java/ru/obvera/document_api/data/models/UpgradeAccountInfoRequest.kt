/*
 * Carries the data for an account-info upgrade request: the identity document and gender are
 * required, while every personal field defaults to null.
 */
package ru.obvera.document_api.data.models

import ru.obvera.prefs.model.UserGender.Gender

data class UpgradeAccountInfoRequest(
    val dulDocument: Document,
    val snils: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val gender: Gender,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val citizenship: String? = null
)
