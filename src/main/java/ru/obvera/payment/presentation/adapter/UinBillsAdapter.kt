/*
 * Shows a mixed list in which each entry is either a found bill (UinBillInfo) or a search error
 * (UinBillError). Both types share one row layout, which onBindViewHolder sets up for the entry's
 * type. Every user action goes to the shared BillListCallback: pay, open, hide and check changes.
 * setupItems copies the incoming list before redrawing, so later changes to the caller's list do
 * not reach the rows until the next call.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemUinBillBinding
import ru.obvera.payment.data.uin.ErrorProvider
import ru.obvera.payment.data.uin.UinBillError
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment.presentation.view.payLists.BillListCallback

/**
 * Счета и ошибки поиска по УИН: счёт — назначение и сумма, нажатие открывает счёт, «Оплатить» —
 * его оплата, отметка — выбор для оплаты вместе (когда выбор включён); «Скрыть» убирает строку.
 */
class UinBillsAdapter(private val callback: BillListCallback<ErrorProvider>) : RecyclerView.Adapter<UinBillsAdapter.Holder>() {

    private var items: List<ErrorProvider> = emptyList()

    fun setupItems(list: List<ErrorProvider>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemUinBillBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // The old check listener is removed before isChecked is set below. Otherwise,
            // restoring the state of a recycled box would fire the previous row's listener, for a
            // different bill.
            iubCbCheck.setOnCheckedChangeListener(null)
            // The hide button is wired for both row types, so error rows can be dismissed as well.
            iubBtnHide.setOnClickListener { callback.onItemCheckedChange(item) }
            if (item is UinBillInfo) {
                iubTvTitle.text = item.purpose
                iubTvText.text = MoneyUtils.format(item.bill.amount)
                iubBtnPay.isVisible = !item.bill.isPaid
                iubBtnPay.setOnClickListener { callback.onItemClick(item) }
                // The box shows only when selection mode is on and the bill is unpaid. For
                // example, selectedFlow true with a paid bill hides it.
                iubCbCheck.isVisible = item.selectedFlow.value && !item.bill.isPaid
                iubCbCheck.isChecked = item.checkedFlow.get()
                // If the callback refuses a check by returning false, the box is unticked again; a
                // refused uncheck is left as it is. Setting isChecked to false here runs this
                // listener again with checked false.
                iubCbCheck.setOnCheckedChangeListener { box, checked ->
                    if (!callback.onBillChecked(item, checked) && checked) box.isChecked = false
                }
                root.setOnClickListener { callback.onUinBillInfoClick(item) }
            } else if (item is UinBillError) {
                iubTvTitle.text = item.title
                iubTvText.text = item.errorText
                iubBtnPay.isVisible = false
                iubCbCheck.isVisible = false
                // The click listener is cleared so that a recycled row that last showed a bill
                // cannot open it from an error row.
                root.setOnClickListener(null)
            }
        }
    }

    class Holder(val binding: ItemUinBillBinding) : RecyclerView.ViewHolder(binding.root)
}
