/*
 * Orders accrual items by their data amount, smallest first; compareValues would rank a null
 * amount before any value.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment.data.accrual.AccrualItem

class AccrualAmountComparator<T : Any> : Comparator<AccrualItem> {

    override fun compare(oldItem: AccrualItem, newItem: AccrualItem): Int {
        return compareValues(oldItem.data.amount, newItem.data.amount)
    }
}
