/*
 * Orders accrual items by ascending priority with a missing priority counted as 10, exactly as
 * AccrualPriorityComparator does.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment.data.accrual.AccrualItem

class AccrualPriorityComparatorCopy<T : Any> : Comparator<AccrualItem> {

    override fun compare(oldItem: AccrualItem, newItem: AccrualItem): Int {
        return compareValues(oldItem.data.priority ?: 10, newItem.data.priority ?: 10)
    }
}
