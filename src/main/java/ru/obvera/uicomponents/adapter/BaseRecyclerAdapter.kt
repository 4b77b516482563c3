/*
 * Adapter base that owns the item list, while subclasses only create holders.
 */
package ru.obvera.uicomponents.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Список элементов [items], каждый показывает [BaseViewHolder] из [takeViewHolder]; нажатие на
 * элемент передаёт его позицию в [itemClickListener], если он задан.
 */
abstract class BaseRecyclerAdapter<VH : BaseViewHolder<T>, T>(
    private var itemClickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<VH>() {

    val items = mutableListOf<T>()

    abstract fun takeViewHolder(parent: ViewGroup): VH

    /**
     * Replaces the whole list and redraws every row; the elements are copied into items, so later
     * changes to list are not seen.
     */
    fun setupItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((Int) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = takeViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, position)

    open fun bindHolder(holder: VH, position: Int) {
        // The position here is the one at bind time, and the click below captures it too, so a
        // click reports the position from this holder's last bind.
        holder.tag = position
        itemClickListener?.let { click -> holder.itemView.setOnClickListener { click(position) } }
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size
}
