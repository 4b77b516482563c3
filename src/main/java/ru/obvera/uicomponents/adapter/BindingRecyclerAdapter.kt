/*
 * Inflates one data binding layout per row, puts each item into a binding variable, and on
 * setItems replaces the list and redraws all rows.
 */
package ru.obvera.uicomponents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Список, каждый элемент которого — разметка [layoutId] с данными в переменной [modelBindingID];
 * нажатие на элемент передаётся в [onClick] вместе с его позицией.
 */
open class BindingRecyclerAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val modelBindingID: Int,
    private val onClick: ((T, Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingRecyclerAdapter.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<T>()

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(modelBindingID, item)
        // Applies the binding at once, so a recycled row shows this item before it is drawn.
        holder.binding.executePendingBindings()
        // The item is captured at bind time but the position is read at click time, so it is -1
        // (RecyclerView.NO_POSITION) if the holder is no longer tied to an adapter position.
        holder.itemView.setOnClickListener { onClick?.invoke(item, holder.bindingAdapterPosition) }
    }
}
