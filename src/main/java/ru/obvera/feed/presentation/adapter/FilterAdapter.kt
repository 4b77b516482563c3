/*
 * Shows the filter chips. Each chip's text and bold state come from its item, and a tap reports
 * the chip's position.
 */
package ru.obvera.feed.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed.databinding.ItemFeedFilterBinding
import ru.obvera.feed.filter.FilterItem
import ru.obvera.feed.filter.UnreadFilterItem

/**
 * Чипы фильтра ленты; выбранный выделен, нажатие отдаёт позицию чипа [onClick].
 */
class FilterAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<FilterAdapter.Holder>() {

    private var items: List<FilterItem> = emptyList()

    fun setupItems(items: List<FilterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding.root) {
        val item = items[position]
        // The unread filter shows its title followed by its count, for example a count of 3 gives
        // "<title> 3". Every other filter uses its string resource.
        text = if (item is UnreadFilterItem) "${item.title} ${item.count}" else context.getString(item.titleRes)
        // Both the bold style and the selected view state follow isSelected, so a recycled chip
        // loses its highlight when it isn't selected.
        setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        isSelected = item.isSelected
        // A tap on a row that is being removed has a negative position and is ignored.
        setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
    }

    class Holder(val binding: ItemFeedFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
