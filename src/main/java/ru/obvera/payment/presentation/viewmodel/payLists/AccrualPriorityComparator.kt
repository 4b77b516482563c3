/*
 * Orders accrual items by ascending priority and counts a missing priority as 10, so priorities 3,
 * null and 12 stay in that order.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment.data.accrual.AccrualItem

class AccrualPriorityComparator<T : Any> : Comparator<AccrualItem> {

    override fun compare(oldItem: AccrualItem, newItem: AccrualItem): Int {
        return compareValues(oldItem.data.priority ?: 10, newItem.data.priority ?: 10)
    }
}
