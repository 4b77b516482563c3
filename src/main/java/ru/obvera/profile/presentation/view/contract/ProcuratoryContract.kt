package ru.obvera.profile.presentation.view.contract

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.profile_api.data.models.Procuratory

/**
 * Доверенность, которую редактируют экран и его виджеты доверенного лица
 */
interface ProcuratoryContract {
    val procuratory: MutableStateFlow<Procuratory?>
}
