/*
 * Builds what the consent screen shows from a server Consent: a history record, and additional
 * info in one of two shapes. General consents take their validity and organization text from
 * resource format strings and get their history grouped by org group. Non-general consents copy
 * the Consent's prepared date strings and short org name as they are. A stored ConsentItem is
 * first converted back to Consent.
 */
package ru.obvera.profile.mappers

import android.content.res.Resources
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.profile.R
import ru.obvera.profile.domain.consent.ConsentAdditionalInfo
import ru.obvera.profile.domain.consent.ConsentHistoryData
import ru.obvera.profile.domain.consent.ConsentItem
import ru.obvera.profile.domain.consent.ExistingGeneralConsentAdditionalInfo
import ru.obvera.profile.domain.consent.ExistingGeneralConsentHistoryData
import ru.obvera.profile.domain.consent.ExternalConsentAdditionalInfo
import ru.obvera.profile.domain.consent.OrgGroup
import ru.obvera.profile_api.data.models.consent.Consent

/**
 * Содержимое экрана согласия: записи истории и дополнительная информация
 */
object ConsentContentMapper {
    /**
     * The count falls back to 0 when scopes or their elements are null, while the elements
     * themselves stay null.
     */
    fun map(consent: Consent) =
        ExistingGeneralConsentHistoryData(consent.id, consent.issuedOn, consent.scopes?.elements, consent.scopes?.elements?.size ?: 0)

    /**
     * Converts the item back to Consent so both inputs share one mapping path.
     */
    fun map(item: ConsentItem) = map(ConsentItemMapper.map(item))

    /**
     * A null history gives null historyItems. issuedOn is multiplied by 1000 and formatted as
     * dd.MM.yy, and a missing value becomes 0. groupBy keeps first-seen order: scopes a(g1), b(g2)
     * and c(g1, no name) give OrgGroup(g1, [a]) and OrgGroup(g2, [b]), yet listSize is still "3".
     * revokedDate is set only for archived consents and is null otherwise.
     */
    fun mapGeneral(consent: Consent, resources: Resources, history: List<ExistingGeneralConsentHistoryData>?): ConsentAdditionalInfo =
        ExistingGeneralConsentAdditionalInfo(
            id = consent.id,
            isGeneral = true,
            actionNames = consent.actionNames,
            validityPeriod = resources.getString(R.string.consent_additional_info_from_date_to_revocation_f, consent.issuedDateString),
            organization = resources.getString(
                R.string.consent_additional_info_organization_data_f,
                resources.getString(R.string.consent_additional_info_general_organization_title),
                consent.orgAddress
            ),
            historyItems = history?.map { record ->
                ConsentHistoryData(
                    issuedOn = DateFormatter.format((record.issuedOn ?: 0L) * 1000, "dd.MM.yy"),
                    orgGroups = record.scopes?.groupBy { it.orgGroup }?.map { (group, scopes) -> OrgGroup(group, scopes.mapNotNull { it.name }) },
                    listSize = record.size.toString()
                )
            },
            isArchive = consent.isArchive,
            requestDate = consent.issuedDateString,
            revokedDate = consent.updatedDateString.takeIf { consent.isArchive }
        )

    /**
     * validityPeriod is the plain expiry date string here, not a from/to phrase, and organization
     * is the raw short name.
     */
    fun mapNonGeneral(consent: Consent, resources: Resources): ConsentAdditionalInfo = ExternalConsentAdditionalInfo(
        id = consent.id,
        isGeneral = false,
        actionNames = consent.actionNames,
        validityPeriod = consent.expiredDateString,
        organization = consent.orgShortName,
        createdOn = consent.createdDateString,
        responsibleObject = consent.responsibleObject,
        updatedOn = consent.updatedDateString,
        isArchive = consent.isArchive
    )
}
