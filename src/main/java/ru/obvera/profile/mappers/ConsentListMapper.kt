package ru.obvera.profile.mappers

import android.content.res.Resources
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.profile.domain.consent.ConsentContent
import ru.obvera.profile.domain.consent.ConsentData
import ru.obvera.profile.domain.consent.ConsentPermissionItem
import ru.obvera.profile_api.data.models.consent.Consent
import ru.obvera.profile_api.data.responses.ConsentsResponse

/*
 * Строки списка согласий.
 */

/** Данные строки: общее согласие озаглавлено по передаваемым данным, разовое — своим названием. */
private fun Consent.toConsentData(resources: Resources) = ConsentData(
    id = id,
    title = if (isGeneral) resources.getString(generalConsentSubTitleResId) else name,
    subTitle = firstConsentPurposeName,
    orgShortName = getCorrectOrgName,
    purpose = purposes?.elements?.mapNotNull { it.name },
    expiredOn = expiredDateString,
    isGeneral = isGeneral
)

/** Запрошенное согласие (ждёт ответа). */
fun Consent.toNewConsentContent(resources: Resources): ConsentContent = toConsentData(resources).let {
    if (isGeneral) ConsentContent.NewGeneralConsentItem(id, it) else ConsentContent.NewNonGeneralConsentItem(id, it)
}

/** Согласие, данное ранее и действующее. */
fun Consent.toExistedConsentContent(resources: Resources): ConsentContent = toConsentData(resources).let {
    if (isGeneral) ConsentContent.ExistedGeneralConsentItem(id, it) else ConsentContent.ExistedNonGeneralConsentItem(id, it)
}

/** Общее согласие можно обновить: новое запрошено, пока прежнее действует. */
fun ConsentsResponse.isUpdateAvailable() = elements.orEmpty().let { consents ->
    consents.any { it.isGeneral && it.isRequested } && consents.any { it.isGeneral && it.isActual }
}

/** Блок вопросов о разрешениях из раздела справки. */
fun FaqCategory.toPermissionBlock() = ConsentContent.ConsentPermissionBlock(
    faqs.orEmpty().map { ConsentPermissionItem(it.id ?: 0, it.code.orEmpty(), it.title.orEmpty()) }
)
