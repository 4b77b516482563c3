/*
 * Shows a list of Region titles, one TextView per row, with the selected region in bold.
 * setupItems replaces the whole list and redraws every row. A click on a row reports its adapter
 * position to the listener set through setOnItemClickListener.
 */
package ru.obvera.region.presentation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.region.R
import ru.obvera.region.domain.Region

/**
 * Список найденных регионов; выбранный регион выделен жирным.
 */
class RegionAdapter : RecyclerView.Adapter<RegionAdapter.RegionViewHolder>() {

    private var items: List<Region> = emptyList()
    /**
     * The listener is read at click time, so one set after rows are bound still applies. While it
     * is null, clicks do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    fun setupItems(items: List<Region>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RegionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = items[position]
        holder.title.text = region.title
        holder.title.setTypeface(null, if (region.selected) Typeface.BOLD else Typeface.NORMAL)
        // The position is taken when the click happens, not at bind time, so it stays correct
        // after rows move. It can be RecyclerView.NO_POSITION if the holder is no longer bound.
        holder.title.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    class RegionViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
