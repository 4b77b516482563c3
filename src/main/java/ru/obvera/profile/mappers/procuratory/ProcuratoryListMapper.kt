/*
 * Maps a procuratory response into list rows, and a null response or null elements gives an empty
 * list. Both mappers prefer shortName over objectName for the displayed name.
 */
package ru.obvera.profile.mappers.procuratory

import android.content.res.Resources
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.profile_api.data.models.ProcuratoryResponse
import ru.obvera.profile.domain.procuratory.ActualProcuratoryItem
import ru.obvera.profile.domain.procuratory.ArchiveProcuratoryItem

/**
 * Действующие доверенности: кому выдана, срок действия и полномочия
 */
fun mapActualProcuratories(response: ProcuratoryResponse?, resources: Resources): List<ActualProcuratoryItem> =
    response?.elements.orEmpty().map {
        // The date is null when expiredOn is missing. Otherwise it formats expiredOnMillis, and
        // the row's actions fall back from name to mnemonic.
        ActualProcuratoryItem(
            id = it.id?.toString(),
            name = it.shortName ?: it.objectName,
            date = it.expiredOn?.let { _ -> DateFormatter.format(it.expiredOnMillis) },
            actions = it.empowerments?.elements.orEmpty().mapNotNull { action -> action.name ?: action.mnemonic }
        )
    }

/**
 * Архивные доверенности: кому была выдана и когда перестала действовать
 */
fun mapArchiveProcuratories(response: ProcuratoryResponse?, resources: Resources): List<ArchiveProcuratoryItem> =
    response?.elements.orEmpty().map {
        // The end date is the revocation time when revokedOn is positive and the expiry time
        // otherwise. For example, revokedOn 0 shows the expiry date.
        val endMillis = if ((it.revokedOn ?: 0L) > 0L) it.revokedOnInMillis else it.expiredOnMillis
        ArchiveProcuratoryItem(id = it.id?.toString(), title = it.shortName ?: it.objectName, dateExpired = DateFormatter.format(endMillis))
    }
