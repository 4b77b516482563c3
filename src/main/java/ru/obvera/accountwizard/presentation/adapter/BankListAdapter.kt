/*
 * Shows a list of choice rows and forwards taps to each row's own handler. setItems swaps the
 * whole list and redraws all rows, and each bind sets a row's text, icon and click handler from
 * the item at that position.
 */
package ru.obvera.accountwizard.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.accountwizard.presentation.model.BankItem
import ru.obvera.accountwizard.view.ChoiceItemView

/** Список выбора: банки или способы подтверждения; нажатие на строку вызывает её обработчик. */
class BankListAdapter : RecyclerView.Adapter<BankListAdapter.ViewHolder>() {

    private var items: List<BankItem> = emptyList()

    /**
     * Keeps the given list by reference and refreshes every row, since no diffing is done.
     */
    fun setItems(list: List<BankItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ChoiceItemView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.setText(item.name)
        // Falls back to the placeholder when the item has no icon. If both are null, setIcon
        // receives null.
        holder.view.setIcon(item.icon ?: item.placeholderImage)
        // Replaces the listener on each bind, so a recycled row always calls the handler of the
        // item it now shows.
        holder.view.setOnClickListener { item.onClick() }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val view: ChoiceItemView) : RecyclerView.ViewHolder(view)
}
