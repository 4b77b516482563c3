package ru.obvera.document.presentation.state.education

import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.data.EducationDocDetailsItem

/**
 * Состояние вкладки «Основная информация» раздела «Образование»: карточка статуса [item] и
 * документы об образовании [items] (в состояниях с полученными данными).
 */
sealed class EducationMainState {
    abstract val item: EducationDataItem
    open val items: List<EducationDocDetailsItem> = emptyList()

    /** Нет согласия на получение сведений об образовании. */
    data class NoConsentState(override val item: EducationDataItem) : EducationMainState()
    data class NoDataState(override val item: EducationDataItem) : EducationMainState()
    data class SearchState(override val item: EducationDataItem) : EducationMainState()
    data class UpdatingState(override val item: EducationDataItem, override val items: List<EducationDocDetailsItem>) : EducationMainState()
    data class DataReceivedState(override val item: EducationDataItem, override val items: List<EducationDocDetailsItem>) : EducationMainState()
    data class DataNotFoundState(override val item: EducationDataItem) : EducationMainState()
    data class UpdateErrorState(override val item: EducationDataItem, override val items: List<EducationDocDetailsItem>) : EducationMainState()
}
