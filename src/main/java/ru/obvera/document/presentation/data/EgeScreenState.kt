package ru.obvera.document.presentation.data

import ru.obvera.document.data.EducationDataItem
import ru.obvera.document_api.data.models.education.EgeList

/** Состояние экрана результатов ЕГЭ за год: карточка статуса [item] и результаты года [list]. */
sealed class EgeScreenState {
    abstract val item: EducationDataItem
    abstract val list: EgeList

    data class DataReceived(override val item: EducationDataItem, override val list: EgeList) : EgeScreenState()
    data class Updating(override val item: EducationDataItem, override val list: EgeList) : EgeScreenState()
    data class UpdateError(override val item: EducationDataItem, override val list: EgeList) : EgeScreenState()
}
