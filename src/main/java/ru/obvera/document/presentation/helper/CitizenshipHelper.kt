package ru.obvera.document.presentation.helper

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvera.document.presentation.usecase.GetCitizenshipUseCase
import ru.obvera.document_api.data.models.Citizenship

/**
 * Справочник гражданств для экранов документов: загружается перед обновлением экрана,
 * по коду документа даёт гражданство.
 */
class CitizenshipHelper @Inject constructor(private val getCitizenshipUseCase: GetCitizenshipUseCase) {

    private var citizenships = emptyList<Citizenship>()

    /** Загружает справочник (если он ещё пуст) в [scope] и затем вызывает [refresh]; без справочника экран всё равно обновляется. */
    fun onRefresh(scope: CoroutineScope, refresh: () -> Unit) {
        scope.launch {
            if (citizenships.isEmpty()) citizenships = getCitizenshipUseCase.getCitizenships().getOrDefault(emptyList())
            refresh()
        }
    }

    /** Гражданство по трёхбуквенному коду, null — если кода нет в справочнике. */
    fun toCitizenship(code: String?): Citizenship? = citizenships.firstOrNull { it.code == code }
}
