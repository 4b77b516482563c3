/*
 * Displays a flat list of AddressItem entries in two row types built from views made in code: an
 * AddAddressItem is view type 1 and an AddAddressButton, any other item is type 0 and an
 * AddressInformationView. setupItems replaces the whole list, and binding sets each view's text
 * and wires its taps to the three constructor callbacks, which receive the row's adapter position.
 */
package ru.obvera.profile.presentation.adapter.postal_address

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.profile.data.postal_address.AddAddressItem
import ru.obvera.profile.data.postal_address.AddressInformationItem
import ru.obvera.profile.data.postal_address.AddressItem
import ru.obvera.profile.presentation.view.postal_address.AddAddressButton
import ru.obvera.profile.presentation.view.postal_address.AddressInformationView

/**
 * Список почтовых адресов: адрес ([AddressInformationView]) с действиями «изменить» ([onChange]) и «удалить»
 * ([onRemove], только у удаляемых) и строка добавления ([AddAddressButton], [onClick]); в обработчик уходит позиция строки.
 */
internal class AddressAdapter(
    private val onClick: ((Int) -> Unit)?,
    private val onRemove: ((Int) -> Unit)?,
    private val onChange: ((Int) -> Unit)?,
) : RecyclerView.Adapter<AddressAdapter.Holder>() {

    private var items: List<AddressItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setupItems(list: List<AddressItem>) {
        items = list
        // The whole list is redrawn, because no diff is made between the old and new items.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (items[position] is AddAddressItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        if (viewType == 1) AddAddressButton(parent.context) else AddressInformationView(parent.context)
    ).apply { itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is AddAddressItem -> (holder.itemView as AddAddressButton).apply {
                title = item.title
                // The position is read when the tap happens, not captured at bind time.
                // NO_POSITION (-1), as during a removal animation, is dropped, so no callback gets
                // a stale index.
                onClick = { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { this@AddressAdapter.onClick?.invoke(it) } }
            }
            is AddressInformationItem -> (holder.itemView as AddressInformationView).apply {
                title = item.title
                address = item.address
                // Only the item with the ADDRESS_NOT_EDITED_ID id has change turned off.
                setChangeEnable(item.id != AddressItem.ADDRESS_NOT_EDITED_ID)
                setEnableRemoveAddress(item.isRemovable)
                addressClick = { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onChange?.invoke(it) } }
                addressRemoveClick = { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onRemove?.invoke(it) } }
            }
        }
    }

    override fun getItemCount() = items.size
}
