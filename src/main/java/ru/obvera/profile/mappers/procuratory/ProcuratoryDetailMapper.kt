/*
 * Flattens a Procuratory into screen strings, turning every missing value into an empty string so
 * the screen can hide that field. It takes the subject and object names with fallbacks, the
 * document data, the validity period and the empowerments. The first two empowerments are shown
 * separately, and a flag marks when there are more.
 */
package ru.obvera.profile.mappers.procuratory

import android.content.res.Resources
import ru.obvera.core.R
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.profile.domain.procuratory.ProcuratoryDetailInfo
import ru.obvera.profile_api.data.models.Procuratory

/**
 * Доверенность для экрана просмотра: кто выдал, кому (с документом), срок, полномочия (первые два отдельно) и дата отзыва;
 * пустое поле экран скрывает
 */
fun toProcuratoryDetailInfo(procuratory: Procuratory, resources: Resources): ProcuratoryDetailInfo = with(procuratory) {
    // Uses the name, or the mnemonic when the name is missing, and drops entries that have
    // neither. Three actions give first and second filled and hasMoreEmpowerments true.
    val actions = empowerments?.elements.orEmpty().mapNotNull { it.name ?: it.mnemonic }
    val document = objectDocument
    // With no document, all passport fields are empty. Series and number are joined with a space
    // and missing parts are left out, so series "AB" with number "123" gives "AB 123", and number
    // alone gives "123".
    ProcuratoryDetailInfo(
        id = id?.toString(),
        subjectName = subjectName.orEmpty(),
        subjectBoss = (subjectChiefName ?: chiefFullName).orEmpty(),
        ogrn = subjectOgrn.orEmpty(),
        inn = subjectOrgINN.orEmpty(),
        kpp = subjectOrgKPP.orEmpty(),
        objectName = (objectName ?: shortName).orEmpty(),
        birth = objectBirthDateMillis?.let { DateFormatter.format(it) }.orEmpty(),
        passportInfo = listOfNotNull(document?.series, document?.number).joinToString(" "),
        passportDateIssue = document?.issueDateMillis?.let { DateFormatter.format(it) }.orEmpty(),
        passportIssueUnit = document?.issuedBy.orEmpty(),
        period = if ((expiredOn ?: 0) > 0) {
            // Only a positive expiredOn gives a start-to-end period. A null, zero or negative
            // value falls to the start date alone.
            resources.getString(R.string.core_date_period, DateFormatter.format(notBeforeInMillis), DateFormatter.format(expiredOnMillis))
        } else {
            DateFormatter.format(notBeforeInMillis)
        },
        firstEmpowerment = actions.getOrElse(0) { "" },
        secondEmpowerment = actions.getOrElse(1) { "" },
        hasMoreEmpowerments = actions.size > 2,
        empowerments = actions,
        isActual = isActual,
        revokedOn = if ((revokedOn ?: 0) > 0) DateFormatter.format(revokedOnInMillis) else "",
    )
}
