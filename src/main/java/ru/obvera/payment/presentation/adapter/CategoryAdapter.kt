/*
 * Shows accrual categories that setupItems sets as a whole. Items can be read from outside, so a
 * clicked position can be mapped back to its category. The click handler starts as a no-op and may
 * be set at any time, because each row calls it through the field only when tapped.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemPaymentCategoryBinding
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.PaymentCategory

/**
 * Категории начислений: название типа, число счетов и сумма; нажатие отдаёт место категории в списке.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    var items: List<PaymentCategory> = emptyList()
        private set

    private var onItemClick: (Int) -> Unit = {}

    fun setupItems(list: List<PaymentCategory>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = items[position]
        with(holder.binding) {
            // A new formatter is built for every bound row from the view's resources and turns the
            // category type into its display name.
            ipcTvTitle.text = BillTextFormatter(root.resources).getBillTypeName(category.type)
            // The count is shown as a bare number, e.g. 3.
            ipcTvCount.text = category.total.toString()
            ipcTvAmount.text = MoneyUtils.format(category.amount)
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemPaymentCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
