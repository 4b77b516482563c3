package ru.obvera.payment.presentation.adapter.billlinks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemPaymentsDetailBinding
import ru.obvera.payment_api.data.model.fssp.BillLink

/**
 * Счета, связанные с долгом ФССП: название, номер и сумма; нажатие отдаёт место счёта в списке.
 */
class BillLinksAdapter : RecyclerView.Adapter<BillLinksAdapter.Holder>() {

    private var items: List<BillLink> = emptyList()
    private var onItemClick: (Int) -> Unit = {}

    fun setupItems(list: List<BillLink>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = items[position]
        with(holder.binding) {
            ipdTvTitle.text = link.comment
            ipdTvNumber.text = link.billNumber ?: link.fkNumber
            ipdTvAmount.text = MoneyUtils.format(link.amount)
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemPaymentsDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
