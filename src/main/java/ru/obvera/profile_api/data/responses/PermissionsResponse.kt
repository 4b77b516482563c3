package ru.obvera.profile_api.data.responses

import ru.obvera.profile_api.data.models.permissions.Permission

/**
 * Data model for PGU user permissions
 */

data class PermissionsResponse (
    val stateFacts: List<String>? = null,
    val size: Int? = null,
    val elements: List<Permission>? = null
)
