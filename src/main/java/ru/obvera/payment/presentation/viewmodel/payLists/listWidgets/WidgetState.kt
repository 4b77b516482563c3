package ru.obvera.payment.presentation.viewmodel.payLists.listWidgets

import ru.obvera.payment.data.wrappers.HistoryWrapper

/** Состояние списка истории платежей. */
sealed interface WidgetState

object LoadingState : WidgetState

object EmptyState : WidgetState

class LoadedState(val items: List<HistoryWrapper>) : WidgetState

/** Ошибка [errorCode] (-1 — без кода) при первой загрузке [firstLoad] или при пустом списке [isEmpty]. */
class ErrorState(val errorCode: Int, val firstLoad: Boolean, val isEmpty: Boolean) : WidgetState
