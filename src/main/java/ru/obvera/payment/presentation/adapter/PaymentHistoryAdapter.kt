package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemBillContentBinding
import ru.obvera.payment.data.wrappers.HistoryWrapper

/**
 * История платежей: название платежа и его сумма; нажатие отдаёт место платежа в списке.
 */
class PaymentHistoryAdapter : RecyclerView.Adapter<PaymentHistoryAdapter.Holder>() {

    var items: List<HistoryWrapper> = emptyList()
        private set

    private var onItemClick: (Int) -> Unit = {}

    fun setupItems(list: List<HistoryWrapper>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBillContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            ibcTvTitle.text = item.title
            ibcTvValue.text = MoneyUtils.format(item.amount)
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemBillContentBinding) : RecyclerView.ViewHolder(binding.root)
}
