package ru.obvera.payment.presentation.view.payLists

import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment_api.data.model.scan.UinBill

/** Действия со списком счетов, найденных по УИН или QR-коду. */
interface BillListCallback<T> {
    fun onUinBillClick(uinBill: UinBill)

    fun onUinBillInfoClick(uinBillWrapper: UinBillInfo)

    fun onItemClick(item: T)

    fun onItemCheckedChange(item: T)

    fun onRequestBillClick()

    fun onBarcodeClick()

    fun onSelectionChanged(selection: Int)

    /** Отметка счёта для оплаты; false — отметка не принята. */
    fun onBillChecked(uinBill: UinBillInfo, checked: Boolean): Boolean
}
