/*
 * Lists documents as padded vertical cards showing a title and the series number. The adapter
 * keeps its own mutable copy of the rows: setItems replaces its contents and redraws, makeList
 * first sets whether cards are enabled, and destroyViewHolders empties it. Taps hand the card's
 * DocumentItem to the optional listener.
 */
package ru.obvera.document.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.data.documents.DocumentItemWrapper
import ru.obvera.document_api.domain.DocumentItem

/**
 * Документы списком карточек: название документа и его номер; нажатие на карточку передаётся в [listener].
 */
class DocumentsAdapter(
    items: List<DocumentItemWrapper> = emptyList(),
    private val listener: ((DocumentItem) -> Unit)? = null
) : RecyclerView.Adapter<DocumentsAdapter.Holder>() {

    /**
     * The copy means later replacement never changes the list the caller passed in.
     */
    private val items = items.toMutableList()
    private var enabled = true

    fun setItems(list: MutableList<DocumentItemWrapper>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Документы [list]; карточки нажимаются, только если [enabled]. */
    fun makeList(list: List<DocumentItemWrapper>, enabled: Boolean) {
        this.enabled = enabled
        setItems(list.toMutableList())
    }

    /** Список больше не показывается: карточки убираются. */
    fun destroyViewHolders() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.number.text = item.documentItem.seriesNumber
        // The enabled flag is applied on every bind, so a makeList call reaches all cards through
        // its redraw.
        holder.itemView.isEnabled = enabled
        // With no listener, a tap does nothing.
        holder.itemView.setOnClickListener { listener?.invoke(item.documentItem) }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context)
        val number = TextView(root.context)

        init {
            root.orientation = LinearLayout.VERTICAL
            // Padding values are in pixels, not density-independent units.
            root.setPadding(32, 24, 32, 24)
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(title)
            root.addView(number)
        }
    }
}
