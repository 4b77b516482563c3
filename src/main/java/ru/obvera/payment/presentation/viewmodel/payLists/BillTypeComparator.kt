/*
 * Orders UIN bill entries by bill type; non-UinBillInfo elements make compare throw
 * ClassCastException.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import java.util.Comparator
import ru.obvera.payment.data.uin.UinBillInfo

class BillTypeComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p0 as UinBillInfo).bill.billType, (p1 as UinBillInfo).bill.billType)
    }
}
