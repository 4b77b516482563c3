package ru.obvera.document.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.data.CitizenshipItem

/**
 * The citizenships to choose from: each row shows its initial where a new letter begins, and its name; a tap hands its
 * position in the list shown to [onClick].
 */
class CitizenshipAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<CitizenshipAdapter.Holder>() {

    private var items: List<CitizenshipItem> = emptyList()

    fun setupItems(items: List<CitizenshipItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.letter.text = items[position].firstLetter
        holder.name.text = items[position].citizenship.name
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    class Holder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val letter = TextView(root.context).apply { minEms = 2 }
        val name = TextView(root.context)

        init {
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf(letter, name).forEach(root::addView)
        }
    }
}
