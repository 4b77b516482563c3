/*
 * Lists share options as rows with a title and subtitle. setupItems replaces the whole list, and
 * taps are reported as the row's adapter position.
 */
package ru.obvera.sharing.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.sharing.R
import ru.obvera.sharing.data.ShareCommonItem

/**
 * Способы поделиться; нажатие отдаёт позицию элемента в [onItemClick].
 */
class ShareItemsAdapter(
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ShareItemsAdapter.ViewHolder>() {

    private var items: List<ShareCommonItem> = emptyList()

    fun setupItems(items: List<ShareCommonItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_common, parent, false)
        // The listener is set once per holder and reads the position at tap time. A negative
        // value, as during removal, is dropped instead of reaching onItemClick.
        return ViewHolder(view).apply { itemView.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(onItemClick) } }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each time a holder is recycled, both texts are rewritten, so no row keeps an older
        // item's title or subtitle.
        holder.title.text = items[position].title
        holder.subtitle.text = items[position].subtitle
    }

    override fun getItemCount() = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.isc_tv_title)
        val subtitle: TextView = view.findViewById(R.id.isc_tv_subtitle)
    }
}
