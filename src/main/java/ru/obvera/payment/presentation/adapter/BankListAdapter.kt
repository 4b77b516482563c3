/*
 * Holds a bank list that setupItems replaces as a whole, redrawing every row. A click reports only
 * a position, so the caller looks the bank up in the list it last passed in.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment.binding.ItemPaymentBankBinding
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.uicomponents.textutils.ImageLoader

/**
 * Банки, из которых можно получить счета: логотип (пока не загружен — [BankElement.iconDrawable]) и
 * название; нажатие отдаёт место банка в списке.
 */
class BankListAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<BankListAdapter.Holder>() {

    private var items: List<BankElement> = emptyList()

    fun setupItems(list: List<BankElement>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPaymentBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bank = items[position]
        with(holder.binding) {
            ImageLoader.loadImageFromUrl(ipbIvIcon, bank.iconUrl, bank.iconDrawable)
            ipbTvName.text = bank.name
            // The position is read when the row is tapped, so moved rows report their current
            // place. While a row is being removed, it can be RecyclerView.NO_POSITION (-1).
            root.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemPaymentBankBinding) : RecyclerView.ViewHolder(binding.root)
}
