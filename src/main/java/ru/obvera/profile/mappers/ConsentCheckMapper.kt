/*
 * Turns the personal-data checklist on a consent details screen into an allow request.
 * findCheckItem picks the checklist from the screen content, and toAllowBody sends the required
 * and checked entries by sysName, silently dropping any entry whose sysName is null.
 */
package ru.obvera.profile.mappers

import ru.obvera.profile.domain.consent.ConsentDetailsContent
import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentElements
import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentItem
import ru.obvera.profile_api.data.requestBodies.consent.AllowConsentsBody

/**
 * Отмеченные данные согласия в тело запроса на его предоставление
 */
object ConsentCheckMapper {
    /**
     * Returns the first checklist in content order, or null when there is none, which callers must
     * handle before building a body.
     */
    fun findCheckItem(items: List<ConsentDetailsContent>) =
        items.filterIsInstance<ConsentDetailsContent.CheckPersonalDataListItem>().firstOrNull()

    /** Передаются обязательные и отмеченные данные */
    fun toAllowBody(item: ConsentDetailsContent.CheckPersonalDataListItem) = AllowConsentsBody(
        AllowConsentElements(item.data.filter { it.isRequired || it.isChecked }.mapNotNull { it.sysName }.map(::AllowConsentItem))
    )
}
