/*
 * Shows a list of addresses through data binding, handing each row's address to the layout
 * variable and routing taps to the two callbacks. The adapter keeps its own copy of the list,
 * which setItems replaces and release empties.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.address_api.domain.Address
import ru.obvera.feed.R

/**
 * Адреса Госпочты: разметка [itemLayout] получает адрес в переменной [viewModelVariableId]. Нажатие на элемент
 * передаётся в [onSelected], нажатие на его кнопку меню - в [onRemove].
 */
class AddressesAdapter(
    @LayoutRes private val itemLayout: Int,
    private val viewModelVariableId: Int,
    private val onSelected: (Address) -> Unit,
    private val onRemove: (Address) -> Unit
) : RecyclerView.Adapter<AddressesAdapter.Holder>() {

    /**
     * The adapter owns this list, so a later change to the caller's list doesn't reach the rows
     * until setItems is called again.
     */
    private val items = mutableListOf<Address>()

    /**
     * Replaces the whole content and redraws every row. An empty list clears the screen.
     */
    fun setItems(list: List<Address>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val address = items[position]
        holder.binding.setVariable(viewModelVariableId, address)
        // Applies the binding at once, so a recycled row never shows the previous address for a
        // frame.
        holder.binding.executePendingBindings()
        // The listeners capture the address itself rather than the position, so a tap always
        // reports the row's own address.
        holder.itemView.setOnClickListener { onSelected(address) }
        // Layouts without the menu icon get no remove action, because the lookup returns null and
        // the call is skipped.
        holder.itemView.findViewById<View>(R.id.vai_iv_icon_more)?.setOnClickListener { onRemove(address) }
    }

    /** Очищает список. */
    fun release() = setItems(emptyList())

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
