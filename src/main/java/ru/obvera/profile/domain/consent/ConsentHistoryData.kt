package ru.obvera.profile.domain.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные для отображения истории причин об отозванном согласии
 * @property issuedOn дата и время отзыва согласия
 * @property orgGroups список причин отзыва согласия, разбитый по группам организаций
 */
@Parcelize
data class ConsentHistoryData(
    val issuedOn: String,
    val orgGroups: List<OrgGroup>?,
    val listSize: String,
): Parcelable
