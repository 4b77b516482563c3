package ru.obvera.document.data.income

import ru.obvera.document.presentation.view.personalDocs.DefaultWidgetState
import ru.obvera.document.presentation.view.personalDocs.WidgetState

/*
    Data класс для представления view виджета информации о 2-НДФЛ
 */
data class TwoNdflWidget(
    var state: WidgetState = DefaultWidgetState
) : TwoNdflItem()
