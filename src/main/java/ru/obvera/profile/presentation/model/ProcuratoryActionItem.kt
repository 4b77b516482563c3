package ru.obvera.profile.presentation.model

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.profile_api.data.models.ProcuratoryAction

/**
 * Полномочие в списке выбора доверенности; нажатие на строку переключает отметку.
 */
class ProcuratoryActionItem(
    val action: ProcuratoryAction,
    val isSelected: MutableStateFlow<Boolean>
) {
    fun itemClickHandler() {
        isSelected.value = !isSelected.value
    }
}
