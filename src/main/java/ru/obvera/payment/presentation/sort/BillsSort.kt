package ru.obvera.payment.presentation.sort

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Сортировка начислений.
 */
interface BillsSort {

    /** Выбранная сортировка: [BY_DATE], [BY_AMOUNT] или -1 — без сортировки. */
    var selectedSort: Int

    /** Дата сортировки по дате: 0 — дата документа, 1 — дата окончания скидки. */
    var sortField: Int

    companion object {
        const val BY_DATE = 0
        const val BY_AMOUNT = 1
    }
}

/** Сохранённая сортировка начислений. */
@Singleton
class BillsSortState @Inject constructor() : BillsSort {
    override var selectedSort = -1
    override var sortField = 0
}
