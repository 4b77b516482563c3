/*
 * Sealed set of states for the Ege part of one education item. Every state carries its
 * EducationDataItem. ReceivedData, UpdateData, NotUpdateData and NotFoundData also carry a
 * resultEge list, so a consumer can show results in those states as well as report what happened
 * to them.
 */
package ru.obvera.document.domain

import ru.obvera.document.data.EducationDataItem
import ru.obvera.document_api.data.models.education.EgeList

sealed class EducationEgeState {

    data class NoConsents(val itemData: EducationDataItem) : EducationEgeState()

    data class NoData(val itemData: EducationDataItem) : EducationEgeState()

    data class SearchData(val itemData: EducationDataItem) : EducationEgeState()

    /**
     * resultEge is nullable in each state that has it, so consumers must handle a missing list as
     * well as an empty one.
     */
    data class ReceivedData(
        val itemData: EducationDataItem,
        val resultEge: List<EgeList>?,
    ) : EducationEgeState()

    data class UpdateData(
        val itemData: EducationDataItem,
        val resultEge: List<EgeList>?,
    ) : EducationEgeState()

    data class NotUpdateData(
        val itemData: EducationDataItem,
        val resultEge: List<EgeList>?,
    ) : EducationEgeState()

    data class NotFoundData(
        val itemData: EducationDataItem,
        val resultEge: List<EgeList>?,
    ) : EducationEgeState()
}
