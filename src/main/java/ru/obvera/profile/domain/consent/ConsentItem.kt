/*
 * Holds every field of a server Consent as a nullable value with a null default, so an item can be
 * parcelled to a screen or stored as JSON and later turned back into a Consent. Its flags are not
 * stored; they are derived from the Consent that is rebuilt from the item.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.profile.mappers.ConsentItemMapper
import ru.obvera.profile_api.data.models.consent.Actions
import ru.obvera.profile_api.data.models.consent.Purposes
import ru.obvera.profile_api.data.models.consent.Scopes
import ru.obvera.profile_api.data.models.consent.Status

/**
 * Согласие из списка: сохраняется в настройках (json) и передаётся экрану согласия
 */
@Parcelize
data class ConsentItem(
    val id: Long? = null,
    val personId: Long? = null,
    val orgId: Long? = null,
    val permissionId: Long? = null,
    val sysname: String? = null,
    val name: String? = null,
    val description: String? = null,
    val orgShortName: String? = null,
    val ogrn: String? = null,
    val orgAddress: String? = null,
    val responsibleObject: String? = null,
    val createdOn: Long? = null,
    val expiredOn: Long? = null,
    val issuedOn: Long? = null,
    val updatedOn: Long? = null,
    val expire: Long? = null,
    val scopes: Scopes? = null,
    val actions: Actions? = null,
    val status: Status? = null,
    val purposes: Purposes? = null
) : Parcelable {
    /**
     * Each read of these flags rebuilds a full Consent through ConsentItemMapper.map and takes the
     * value from it. The general, actual and archive rules therefore live only on Consent, and
     * every access allocates a new object.
     */
    val isGeneral: Boolean get() = ConsentItemMapper.map(this).isGeneral
    val isActual: Boolean get() = ConsentItemMapper.map(this).isActual
    val isArchive: Boolean get() = ConsentItemMapper.map(this).isArchive
}
