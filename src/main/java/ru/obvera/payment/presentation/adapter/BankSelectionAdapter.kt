/*
 * Shows bank search results that setupItems replaces as a whole, redrawing all rows. A click gives
 * back only a position, so the caller must index the same list it last passed.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment.binding.ItemBankSelectionBinding
import ru.obvera.payment.domain.BankInfoItem

/**
 * Банки, найденные по названию или БИК: название и БИК; нажатие отдаёт место банка в списке.
 */
class BankSelectionAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<BankSelectionAdapter.Holder>() {

    private var items: List<BankInfoItem> = emptyList()

    fun setupItems(list: List<BankInfoItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBankSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(holder.binding) {
            ibsTvName.text = items[position].bankName
            ibsTvBic.text = items[position].bic
            // The position is read at tap time, so it follows moved rows. During removal it can be
            // RecyclerView.NO_POSITION (-1).
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemBankSelectionBinding) : RecyclerView.ViewHolder(binding.root)
}
