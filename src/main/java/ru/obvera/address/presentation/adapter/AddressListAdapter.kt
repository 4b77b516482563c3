/*
 * Shows plain strings in the platform one-line rows and reports the position of a tapped row to a
 * single listener.
 */
package ru.obvera.address.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Список подсказок адреса; нажатие на строку сообщает её номер.
 */
class AddressListAdapter : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    var items: List<String> = emptyList()
        private set

    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setupItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * The cast holds because the root of the platform simple_list_item_1 layout is a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position]
        // The position is read when the tap happens, not at bind time, so it follows rows that
        // have moved. It is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        holder.text.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
