/*
 * Converts between server Consent and ConsentItem by passing all twenty fields positionally in the
 * same order, so a round trip keeps every value.
 */
package ru.obvera.profile.mappers

import ru.obvera.profile.domain.consent.ConsentItem
import ru.obvera.profile_api.data.models.consent.Consent

/**
 * Согласие сервера в элемент списка и обратно
 */
object ConsentItemMapper {
    /**
     * The arguments are positional: reordering constructor parameters of the same type, such as
     * the many Longs or Strings, would swap values without a compile error.
     */
    fun map(consent: Consent) = with(consent) {
        ConsentItem(id, personId, orgId, permissionId, sysname, name, description, orgShortName, ogrn, orgAddress,
            responsibleObject, createdOn, expiredOn, issuedOn, updatedOn, expire, scopes, actions, status, purposes)
    }

    fun map(consents: List<Consent>) = consents.map { map(it) }

    fun map(item: ConsentItem) = with(item) {
        Consent(id, personId, orgId, permissionId, sysname, name, description, orgShortName, ogrn, orgAddress,
            responsibleObject, createdOn, expiredOn, issuedOn, updatedOn, expire, scopes, actions, status, purposes)
    }
}

/**
 * Extension shorthand for the list overload that keeps the input order.
 */
fun List<Consent>.toConsentItems() = ConsentItemMapper.map(this)
