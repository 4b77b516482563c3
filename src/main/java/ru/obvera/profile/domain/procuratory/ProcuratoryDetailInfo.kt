/*
 * Immutable data holder for one procuratory record: subject and object fields, passport fields, a
 * period, empowerment texts with a flag for more, an actuality flag and a revocation text; the id
 * may be null.
 */
package ru.obvera.profile.domain.procuratory

data class ProcuratoryDetailInfo(
    val id: String?,
    val subjectName: String,
    val subjectBoss: String,
    val ogrn: String,
    val inn: String,
    val kpp: String,
    val objectName: String,
    val birth: String,
    val passportInfo: String,
    val passportDateIssue: String,
    val passportIssueUnit: String,
    val period: String,
    val firstEmpowerment: String,
    val secondEmpowerment: String,
    val hasMoreEmpowerments: Boolean,
    val empowerments: List<String>,
    val isActual: Boolean,
    val revokedOn: String,
)
