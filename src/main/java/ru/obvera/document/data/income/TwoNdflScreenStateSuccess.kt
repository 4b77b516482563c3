package ru.obvera.document.data.income

import java.time.LocalDate

import ru.obvera.document.presentation.view.personalDocs.WidgetState

/*
    Data класс для представления состояния экрана с информацией о 2-НДФЛ
 */
data class TwoNdflScreenStateSuccess(
    val widgetState: WidgetState,
    val activeRequestId: List<String> = emptyList(),
    val isPermissionToRequestTwoNdflExists: Boolean = true,
    val supportLink: String? = null,
    val newRequestDate: LocalDate? = null,
    val twoNdflItems: List<TwoNdfl> = emptyList()
) : TwoNdflScreenState()
