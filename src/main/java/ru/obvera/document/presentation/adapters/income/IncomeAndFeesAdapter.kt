/*
 * Lists income and contribution entries in two-line rows. The title joins the income type's tab
 * title with the year, and the description stacks the agent name and one line per payment. Taps
 * report the row position to a listener set after construction.
 */
package ru.obvera.document.presentation.adapters.income

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.R
import ru.obvera.document.domain.IncomeAndFeesShortItem

/**
 * Список доходов и взносов вкладки «Доходы и взносы»: вид дохода с годом и суммы по нему.
 */
class IncomeAndFeesAdapter : RecyclerView.Adapter<IncomeAndFeesAdapter.Holder>() {

    private val items = mutableListOf<IncomeAndFeesShortItem>()
    /**
     * Null until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Returns the entry typed as Any; an out-of-range position throws.
     */
    fun getItem(position: Int): Any = items[position]

    fun setupItems(list: List<IncomeAndFeesShortItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_income_two_lines, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.title.text = "${context.getString(item.type.titleTabResId)}, ${item.year}"
        // A null agent name is left out. Each payment pair becomes a label and its amount with two
        // decimals, so ("Tax", 1234.5) gives "Tax: 1234.50 ₽", with the decimal separator of the
        // default locale.
        holder.description.text = (listOfNotNull(item.agentName) + item.paymentsInfo.map { "${it.first}: ${"%.2f".format(it.second)} ₽" })
            .joinToString("\n")
        // The position is read on tap, not when bound.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.iitl_tv_title)
        val description: TextView = view.findViewById(R.id.iitl_tv_description)
    }
}
