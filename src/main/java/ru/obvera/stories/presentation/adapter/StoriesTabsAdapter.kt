/*
 * Backs the tab list of the stories widget. FragmentWidgetStoryBinding pushes the view model's
 * items in through setItems. Each bound tab forwards clicks with its item and position. Each bind
 * calls executePendingBindings, so the tab's text is in place as soon as onBindViewHolder returns.
 */
package ru.obvera.stories.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.stories.databinding.ItemStoryTabBinding
import ru.obvera.stories_api.data.models.WizardItem

/**
 * Плитки сторис на виджете; нажатие отдаёт элемент и его позицию.
 */
class StoriesTabsAdapter(
    private val onItemClick: (WizardItem, Int) -> Unit
) : RecyclerView.Adapter<StoriesTabsAdapter.TabViewHolder>() {

    private var items: List<WizardItem> = emptyList()

    fun setItems(items: List<WizardItem>) {
        this.items = items
        // The whole list is replaced and every visible tab is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabViewHolder(ItemStoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setData(item)
        holder.binding.executePendingBindings()
        // The item is the one captured at bind, but the position is read at click time; it is -1
        // (NO_POSITION) if the tab's item has been removed since.
        holder.binding.root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    class TabViewHolder(val binding: ItemStoryTabBinding) : RecyclerView.ViewHolder(binding.root)
}
