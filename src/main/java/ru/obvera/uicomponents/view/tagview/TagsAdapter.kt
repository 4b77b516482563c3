/*
 * Keeps its own list of tags and shows each one as a padded TextView whose selected state comes
 * from the item. A click flips that item in the list and rebinds the row. It then passes the index
 * and the new state to the callback.
 */
package ru.obvera.uicomponents.view.tagview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.view.tagview.model.TagItem

/**
 * Адаптер тэгов [TagView]: нажатие переключает выбор тэга и сообщает позицию и новое состояние.
 */
class TagsAdapter : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    private val items = mutableListOf<TagItem>()
    private var onTagClick: ((Int, Boolean) -> Unit)? = null

    /**
     * Copies the given tags, so later changes to the caller's list do not reach the adapter, and
     * redraws every row.
     */
    fun setupItems(tags: List<TagItem>) {
        items.clear()
        items.addAll(tags)
        notifyDataSetChanged()
    }

    fun setOnTagClick(listener: ((Int, Boolean) -> Unit)?) {
        onTagClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = TextView(parent.context).apply {
            val padding = resources.getDimensionPixelOffset(AppResources.dimen.padding8)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(AppResources.drawable.shape_tag_background)
        }
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        holder.text.isSelected = item.isSelected
        holder.text.setOnClickListener {
            // Reads the position at click time rather than using the bound position, because rows
            // can move after binding. NO_POSITION means the holder no longer maps to an item, so
            // the click is dropped.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val selected = !items[index].isSelected
            items[index] = items[index].copy(isSelected = selected)
            notifyItemChanged(index)
            onTagClick?.invoke(index, selected)
        }
    }

    override fun getItemCount(): Int = items.size

    class TagViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
