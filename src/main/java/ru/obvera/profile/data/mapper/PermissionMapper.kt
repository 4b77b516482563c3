package ru.obvera.profile.data.mapper

import ru.obvera.profile.domain.permission.SystemPermissionItem
import ru.obvera.profile_api.data.responses.PermissionsResponse

/**
 * Доступы, выданные системам: по одной строке на систему, с номерами всех её доступов
 * (отзываются все сразу) и названиями областей данных.
 */
fun PermissionsResponse.toSystemPermissionItems(): List<SystemPermissionItem>? =
    elements?.groupBy { it.systemId ?: it.id }?.map { (_, permissions) ->
        val first = permissions.first()
        SystemPermissionItem(first.id ?: 0L, first.system.orEmpty(), first.systemId).apply {
            permissionIds = permissions.mapNotNull { it.id }
            scopes = permissions.flatMap { it.scopes.orEmpty() }.mapNotNull { it.name ?: it.scope }.distinct()
        }
    }
