/*
 * Lists bank accounts as rows whose text and checked mark come from each item. setupItems replaces
 * the list and redraws every row. A tap reports only the row's current position, and the checked
 * mark changes only when isSelected gives a new value on a later bind.
 */
package ru.obvera.payment.presentation.adapter.bankAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment.binding.ItemBankAccountBinding
import ru.obvera.payment.data.BankAccountContentItem

/**
 * Счета, полученные из банка: название и номер счёта, отметка выбранного; нажатие отдаёт место
 * счёта в списке.
 */
class BankAccountAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<BankAccountAdapter.Holder>() {

    private var items: List<BankAccountContentItem> = emptyList()

    fun setupItems(list: List<BankAccountContentItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // A non-blank account name goes on its own line above the number. For example, name
            // "Salary" and number N give "Salary\nN", while a null or blank name is dropped and
            // only the number is shown.
            ibaRbAccount.text = listOfNotNull(item.getData().accountName?.takeIf { it.isNotBlank() }, item.getData().number)
                .joinToString("\n")
            ibaRbAccount.isChecked = item.isSelected()
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemBankAccountBinding) : RecyclerView.ViewHolder(binding.root)
}
