/*
 * Lists bills with their comment, bill number and formatted amount. setupItems replaces the list
 * and redraws every row. A tap sends only the row's position to onClick, so the caller must find
 * the bill in its own copy of the list.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemPaymentsDetailBinding
import ru.obvera.payment_api.data.model.PayDataMain

/**
 * Счета, оплачиваемые вместе: название, номер и сумма; нажатие отдаёт место счёта в списке.
 */
class PaymentsDetailAdapter(
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<PaymentsDetailAdapter.Holder>() {

    private var items: List<PayDataMain> = emptyList()

    fun setupItems(list: List<PayDataMain>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bill = items[position]
        with(holder.binding) {
            ipdTvTitle.text = bill.comment
            ipdTvNumber.text = bill.billNumber
            ipdTvAmount.text = MoneyUtils.format(bill.amount)
            // The position is read when the row is tapped. It can be RecyclerView.NO_POSITION (-1)
            // while the row is being removed, and it is passed to the callback unchanged.
            root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemPaymentsDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
