/*
 * Turns one Procuratory into the texts of a list row: a title, a status string and a date. All
 * three are computed once in the constructor, so a row built before a deadline keeps its state
 * until the item is created again. open hands the procuratory's id and isActual flag to
 * ProfileCoordinator.
 */
package ru.obvera.profile.presentation.items

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.data.ProcuratoryTitleType
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.Procuratory
import ru.obvera.profile_api.data.models.ProcuratoryType

/**
 * Элемент списка доверенностей: кому выдана (для [ProcuratoryType.MY] - кем), её состояние и срок;
 * нажатие открывает доверенность; [withActions] - список редактируемый, у элемента есть действия
 */
class ProcuratoryItem(
    activity: AppCompatActivity,
    context: Context,
    val procuratory: Procuratory,
    val type: ProcuratoryType,
    profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    showMessage: (String, MessageType) -> Unit,
    val withActions: Boolean,
    uiScope: CoroutineScope,
    updateProcuratories: () -> Unit
) {

    val title: String = when (type) {
        ProcuratoryType.MY -> procuratory.subjectName
        // For ISSUED, the short name is preferred and the object name is the fallback. A null
        // result from either branch becomes an empty title.
        ProcuratoryType.ISSUED -> procuratory.shortName ?: procuratory.objectName
    }.orEmpty()

    /** Состояние доверенности: отозвана, истекла, ещё не началась или действует */
    internal val titleType: ProcuratoryTitleType = System.currentTimeMillis().let { now ->
        when {
            (procuratory.revokedOn ?: 0) > 0 -> ProcuratoryTitleType.WITHDRAWN
            (procuratory.expiredOn ?: 0) > 0 && procuratory.expiredOnMillis < now -> ProcuratoryTitleType.EXPIRED
            // This check is reached only when the procuratory is neither revoked nor expired; a
            // revoked one that has also expired shows as WITHDRAWN. For example, notBeforeInMillis
            // an hour ahead of now gives NOT_STARTED even when isActual is true.
            procuratory.notBeforeInMillis > now -> ProcuratoryTitleType.NOT_STARTED
            procuratory.isActual -> ProcuratoryTitleType.NEW
            else -> ProcuratoryTitleType.UNKNOWN
        }
    }

    /**
     * The text comes from the titleId resource of the chosen state, resolved with the given
     * context.
     */
    val status: String = context.getString(titleType.titleId)

    /** Дата окончания (отзыва) доверенности, пустая для бессрочной */
    val date: String = when {
        (procuratory.revokedOn ?: 0) > 0 -> DateFormatter.format(procuratory.revokedOnInMillis)
        (procuratory.expiredOn ?: 0) > 0 -> DateFormatter.format(procuratory.expiredOnMillis)
        else -> ""
    }

    fun open() = profileCoordinator.openProcuratory(procuratory.id.toString(), procuratory.isActual)
}
